package com.fentavan.notificationreader.models;

/**
 * One message of a conversation: its text (body) and its "HH:mm" time (posttime).
 */
public class MessageModel {
    private String body;
    private String posttime;

    public MessageModel(String body, String posttime) {
        this.body = body;
        this.posttime = posttime;
    }

    public String getBody() {
        return body;
    }

    public String getPosttime() {
        return posttime;
    }
}

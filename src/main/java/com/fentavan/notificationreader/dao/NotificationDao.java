/*
 * Room data-access interface for the Notification table, which holds captured notifications keyed
 * by packageName (source app) and title (conversation). It provides reads, counts, isRead and
 * isAlert flag updates, inserts and deletes. Methods returning LiveData are re-run by Room
 * whenever the table changes. Methods returning List, int or void run synchronously on the calling
 * thread, and Room by default rejects them on the main thread.
 */
package com.fentavan.notificationreader.dao;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.fentavan.notificationreader.entities.Notification;
import com.fentavan.notificationreader.models.MessageModel;
import com.fentavan.notificationreader.models.UnAlertedModel;
import com.fentavan.notificationreader.models.UnReadMessages;
import com.fentavan.notificationreader.models.UnreadModel;

import java.util.List;

@Dao
public interface NotificationDao {
    /**
     * Emits every row again after any write to Notification.
     */
    @Query("SELECT * FROM Notification")
    public LiveData<List<Notification>> getAll();

    //Get counts for both
    @Query("SELECT COUNT(id) FROM Notification where isRead=0")
    public LiveData<Integer> getNumberOfUnreads();

    /**
     * Overload of the unread count restricted to one app; COUNT always yields one row, so an app
     * with no unread rows emits 0.
     */
    @Query("SELECT COUNT(id) FROM Notification where isRead=0 and `packageName`=:packageName")
    public LiveData<Integer> getNumberOfUnreads(String packageName);


    //get Titles/ Groups
    @Nullable
    @Query("SELECT t.titles as userName FROM (SELECT title as titles  FROM Notification  where packageName=:packageName GROUP BY title ORDER BY 1)  t")
    public LiveData<List<UnreadModel>> findUsersByPackageName(String packageName);


    //For testing Data Local DB data
    @Query("SELECT * FROM Notification ")
    public List<Notification> findByPackageName(String packageName);

    /**
     * Synchronous form of the per-package unread count, for callers that cannot observe LiveData.
     */
    @Query("SELECT COUNT(id) FROM Notification where isRead=0 and `packageName`=:packageName")
    public int getNumberOfUnreadsByPackageName(String packageName);

    //get Titles/ Groups
    @Nullable
    @Query("SELECT t.titles as userName FROM (SELECT title as titles  FROM Notification GROUP BY title ORDER BY 1)  t")
    public LiveData<List<UnreadModel>> findunReadMsgByUsers();

    //get Titles/ Groups
    @Nullable
    @Query("SELECT `packageName` FROM Notification  where packageName=:packageName GROUP BY title ORDER BY 1")
    public LiveData<List<UnreadModel>> findGroupsByPackageName(String packageName);


    //get Messages
    @Query("SELECT `text`,`time` FROM Notification where packageName=:packageName and title=:title ")
    public LiveData<List<MessageModel>> findMsgsByPackageNameAndTitle(String packageName, String title);

    /**
     * Matches title across every package, so identical titles from two apps are merged into one
     * list.
     */
    @Query("SELECT `text` FROM Notification where title=:title")
    public LiveData<List<String>> findMsgsByTitle( String title);



    /**
     * The inner GROUP BY title collapses each title to one row, whose non-grouped columns SQLite
     * takes from one row of that group; the outer ORDER BY then lists titles newest first.
     */
    @Query("SELECT * FROM (SELECT * FROM Notification  group by `title` ORDER BY `time` DESC ) t ORDER BY `time` DESC")
    public LiveData<List<UnReadMessages>> getUnreadMessages();


    /**
     * Same grouping as getUnreadMessages but only over rows with isAlert 0, and run synchronously.
     */
    @Query("SELECT * FROM (SELECT * FROM Notification  where isAlert=0 group by `title`ORDER BY `time` DESC ) t ORDER BY `time` DESC")
    public List<UnReadMessages> getUnAlertedMessagesList();

    /**
     * One row per distinct package and title pair, so the title "A" seen in two apps gives two
     * rows.
     */
    @Query("SELECT distinct `packageName`, `title` FROM Notification where isAlert = 0")
    public List<UnAlertedModel> findunAlertMsgByUsersList();


    /**
     * Sets isAlert on every row in the table, whatever its package or title.
     */
    @Query("UPDATE Notification set isAlert = true")
    public void updateisAlert();


    /**
     * Both package and title must match. updateisAlertByTitle, by contrast, matches title across
     * all packages.
     */
    @Query("UPDATE Notification set isRead = true Where `packageName`=:packageName AND title=:title ")
    public void updateisRead(String packageName, String title);

    @Query("UPDATE Notification set isRead = true Where `id`=:id")
    public void updateisReadById(int id);

    /**
     * Marks every title of the package read, unlike updateisRead, which needs a title as well.
     */
    @Query("UPDATE Notification set isRead = true Where `packageName`=:packageName")
    public void updateisReadByPackage(String packageName);

    /**
     * Matches title alone, so matching rows in every package are flagged.
     */
    @Query("UPDATE Notification set isAlert = true Where title=:title")
    public void updateisAlertByTitle(String title);

    @Query("UPDATE Notification set isAlert = true Where `id`=:id")
    public void updateisAlertById(int id);

    /**
     * Returns the new row id; with Room's default ABORT strategy, a constraint conflict throws
     * instead of replacing the row.
     */
    @Insert
    public long insert(Notification notification);

    /**
     * Room matches the row by primary key; if no row has that key, nothing changes.
     */
    @Update
    public void update(Notification notification);

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<Notification> notification);

    @Delete
    public void delete(Notification notification);

    /**
     * Parameters are bound by name, so their order in the signature need not follow the SQL.
     */
    @Query("DELETE FROM Notification WHERE title=:title AND packageName=:packageName")
    public void deleteMsgsByPackageNameAndTitle(String packageName, String title);

    @Query("DELETE FROM Notification")
    public void deleteAll();

    @Query("SELECT count(*) FROM Notification")
    public int  getCount();





    /**
     * Duplicate check on all five columns, with isRead passed as 0 or 1; LIMIT 1 keeps the list at
     * most one element long, and an empty list means no match.
     */
    @Query("SELECT * FROM `Notification`  where title=:title  and packageName=:packageName " +
            " and text=:text and isRead=:isRead and time=:time LIMIT 1")
    LiveData<List<Notification>> isMessageAlreadyExist(String title, String packageName, String text,
                                                              int isRead, String time);
    /**
     * Synchronous form of isMessageAlreadyExist, with the same empty-or-one result.
     */
    @Query("SELECT * FROM `Notification`  where title=:title  and packageName=:packageName " +
            " and text=:text and isRead=:isRead and time=:time LIMIT 1")
    List<Notification> isMessageAlreadyExistList(String title, String packageName, String text,
                                                       int isRead, String time);

    @Query("SELECT DISTINCT `title` FROM `Notification` where packageName=:packageName")
    List<String> findTitleByPackageName(String packageName);
}

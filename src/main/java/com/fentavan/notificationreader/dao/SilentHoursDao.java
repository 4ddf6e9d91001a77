/*
 * Room data-access interface for the SilentHours table of schedule rows with per-weekday flags
 * (isMonday through isSunday). Besides the plain CRUD and count methods, each weekday query
 * returns that day's rows as SilentHoursModel objects in a fixed order. Rows whose startDay is 6
 * come first, and every flagged row follows, ordered by studyDateKey. The weekday queries run
 * synchronously, so callers must stay off the main thread; getAllLive is the one observable read.
 */
package com.fentavan.notificationreader.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fentavan.notificationreader.entities.SilentHours;
import com.fentavan.notificationreader.models.SilentHoursModel;

import java.util.List;

@Dao
public interface SilentHoursDao {
    @Query("SELECT * FROM SilentHours")
    public LiveData<List<SilentHours>> getAllLive();

    @Query("SELECT * FROM SilentHours")
    public List<SilentHours> getAll();


    @Query("SELECT * FROM SilentHours where id=:id")
    public List<SilentHours> findById(int id);

    /**
     * The first branch takes only rows with startDay 6 and isMonday 1, so its CASE always gives
     * -1; the second takes every isMonday row with sortOrder 7. UNION removes only identical rows,
     * and sortOrder differs between the branches, so a startDay-6 row appears twice. For example,
     * rows A (startDay 6) and B (startDay 2) give A(-1), then A(7) and B(7) ordered by
     * studyDateKey.
     */
    @Query("SELECT * FROM (\n" +
            "SELECT *, CASE when startDay=6 then -1 else startDay END as sortOrder FROM SilentHours " +
            " where  startDay=6   and isMonday=1 " +
            "    UNION  SELECT *, 7 as sortOrder FROM SilentHours " +
            "  where isMonday=1 " +
            " ) t   ORDER BY sortOrder ASC, `studyDateKey`   ASC")
    public List<SilentHoursModel> silentHoursOnMonday();

    /**
     * Same two-branch query as silentHoursOnMonday, filtered on isTuesday.
     */
    @Query("SELECT * FROM (\n" +
            "SELECT *, CASE when startDay=6 then -1 else startDay END as sortOrder FROM SilentHours " +
            " where  startDay=6   and isTuesday=1 " +
            "    UNION  SELECT *, 7 as sortOrder FROM SilentHours " +
            " where  isTuesday=1 " +
            " ) t   ORDER BY sortOrder ASC, `studyDateKey`   ASC")
              public List<SilentHoursModel> silentHoursOnTuesday();

    /**
     * Same shape, filtered on isWednesday.
     */
    @Query("SELECT * FROM (\n" +
            "SELECT *, CASE when startDay=6 then -1 else startDay END as sortOrder FROM SilentHours " +
            " where  startDay=6   and isWednesday=1 " +
            "    UNION  SELECT *, 7 as sortOrder FROM SilentHours " +
            " where  isWednesday=1 " +
            " ) t   ORDER BY sortOrder ASC, `studyDateKey`   ASC")
    public List<SilentHoursModel> silentHoursOnWednesday();

    /**
     * Same shape, filtered on isThursday.
     */
    @Query("SELECT * FROM (\n" +
            "SELECT *, CASE when startDay=6 then -1 else startDay END as sortOrder FROM SilentHours " +
            " where  startDay=6   and isThursday=1 " +
            "    UNION  SELECT *, 7 as sortOrder FROM SilentHours " +
            " where  isThursday=1 " +
            " ) t   ORDER BY sortOrder ASC, `studyDateKey`   ASC")
    public List<SilentHoursModel> silentHoursOnThursday();


    /**
     * Same shape, filtered on isFriday.
     */
    @Query("SELECT * FROM (\n" +
            "SELECT *, CASE when startDay=6 then -1 else startDay END as sortOrder FROM SilentHours " +
            " where  startDay=6   and isFriday=1 " +
            "    UNION  SELECT *, 7 as sortOrder FROM SilentHours " +
            " where  isFriday=1 " +
            " ) t   ORDER BY sortOrder ASC, `studyDateKey`   ASC")
    public List<SilentHoursModel> silentHoursOnFriday();

    /**
     * Same shape, filtered on isSaturday.
     */
    @Query("SELECT * FROM (\n" +
            "SELECT *, CASE when startDay=6 then -1 else startDay END as sortOrder FROM SilentHours " +
            " where  startDay=6   and isSaturday=1 " +
            "    UNION  SELECT *, 7 as sortOrder FROM SilentHours " +
            " where  isSaturday=1 " +
            " ) t   ORDER BY sortOrder ASC, `studyDateKey`   ASC")
    public List<SilentHoursModel> silentHoursOnSaturday();

    /**
     * Same shape, filtered on isSunday.
     */
    @Query("SELECT * FROM (\n" +
            "SELECT *, CASE when startDay=6 then -1 else startDay END as sortOrder FROM SilentHours " +
            " where  startDay=6   and isSunday=1 " +
            "    UNION  SELECT *, 7 as sortOrder FROM SilentHours " +
            " where  isSunday=1 " +
            " ) t   ORDER BY sortOrder ASC, `studyDateKey`   ASC")
    public List<SilentHoursModel> silentHoursOnSunday();

    /**
     * Returns the new row id; with the default ABORT strategy, a conflicting row throws.
     */
    @Insert
    public long insert(SilentHours silentHours);

    @Update
    public void update(SilentHours silentHours);

    /**
     * Each object is matched by primary key; objects with no matching row are skipped.
     */
    @Update
    public void updateAll(List<SilentHours> silentHours);

    /**
     * REPLACE overwrites rows that conflict on a key instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<SilentHours> silentHoursArrayList);

    @Delete
    public void delete(SilentHours silentHoursModel);

    @Query("DELETE FROM SilentHours")
    public void deleteAll();

    @Query("SELECT count(*) FROM SilentHours")
    public int  getCount();
}

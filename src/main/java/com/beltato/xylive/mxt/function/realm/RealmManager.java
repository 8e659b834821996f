/*
 * Gives access to one Realm file whose configuration is built once: the file name, a schema
 * version equal to the app's version code, and CustomMigration. Each method opens an instance from
 * that configuration, then runs a query or a transaction. Results pass through copyFromRealm, so
 * callers get unmanaged objects that stay usable after the instance is closed. Chat queries match
 * a conversation by Uid and Ruid in either direction. System-message queries key on Uid and
 * UserID.
 */
package com.beltato.xylive.mxt.function.realm;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.tools.utils.Util;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

public class RealmManager {

    /**
     * Static, and set only by the constructor, so getRealmConfiguration returns null until
     * getInstance or the constructor has run once.
     */
    private static RealmConfiguration realmConfiguration;

    /**
     * Opening this instance in the constructor is where Realm runs CustomMigration when the stored
     * schema version is lower.
     */
    private Realm realm;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private volatile static RealmManager instance;

    public RealmManager() {
        if (realm == null) {
            // Tying the schema version to the app version code means each version-code increase
            // triggers a migration, even when the schema is unchanged.
            realmConfiguration =
                    new RealmConfiguration.Builder()
                            .name("xylive.realm")
                            .schemaVersion(Util.getVersionCode(BaseApplication.getInstance()))
                            .migration(new CustomMigration()).build();

            realm = Realm.getInstance(realmConfiguration);
        }
    }

    /**
     * Checks once without the lock and again with it, so only the first caller constructs the
     * manager.
     */
    public static RealmManager getInstance() {

        if (instance == null) {
            synchronized (RealmManager.class) {
                if (instance == null) {
                    instance = new RealmManager();
                }
            }
        }

        return instance;
    }

    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    /**
     * copyToRealmOrUpdate inserts the object or replaces the row with the same primary key.
     * executeTransaction commits, or cancels if the body throws.
     */
    public void add(final RealmModel object) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(object);
            }
        });
    }


    /**
     * Does the same upsert on the calling thread with an explicit begin and commit, then closes
     * the instance.
     */
    public void addAsync(RealmModel obj) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(obj);
        realm.commitTransaction();
        realm.close();
    }


    /**
     * Returns a detached copy of every row of the class.
     */
    public <T extends RealmModel> List<T> queryAll(Class<T> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        RealmResults<T> childRealmResult = realm.where(clazz).findAll();
        return realm.copyFromRealm(childRealmResult);
    }

    /**
     * Filters rows by equality on a long field named by key.
     */
    public <T extends RealmModel> List<T> queryAll(String key, long value, Class<T> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        RealmResults<T> childRealmResult = realm.where(clazz).equalTo(key, value).findAll();
        return realm.copyFromRealm(childRealmResult);
    }

    /**
     * Removes every row of the class in a single transaction.
     */
    public void deleteAll(Class<? extends RealmModel> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        realm.beginTransaction();
        RealmResults<? extends RealmModel> childRealmResults = realm.where(clazz).findAll();
        childRealmResults.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Messages in either direction between the two users are matched, both directions grouped
     * before the timestamp condition. The result is the 50 newest rows before the timestamp, oldest first.
     */
    public <T extends RealmModel> List<T> queryChatHistroy(long timeStamp, long uId, long ruId, Class<T> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        RealmResults<T> childRealmResults = realm.where(clazz)
                .beginGroup()
                .beginGroup()
                .equalTo("Uid", uId)
                .and()
                .equalTo("Ruid", ruId)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("Uid", ruId)
                .and()
                .equalTo("Ruid", uId)
                .endGroup()
                .endGroup().lessThan("Timestamp", timeStamp)
                .sort("Timestamp", Sort.DESCENDING)
                .limit(50)
                .findAll();
        List<T> list = realm.copyFromRealm(childRealmResults);
        realm.close();
        // The query sorts descending so that limit keeps the newest rows; reversing gives display
        // order. For example, with Timestamps 1 to 120 and a cutoff of 100, it selects 99 down to
        // 50 and returns 50 to 99.
        Collections.reverse(list);
        return list;
    }

    /**
     * Returns every message of the conversation with no sort or limit, in Realm's result order.
     */
    public <T extends RealmModel> List<T> queryChatHistroy(long uId, long ruId, Class<T> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        RealmResults<T> childRealmResults = realm.where(clazz)
                .beginGroup()
                .equalTo("Uid", uId)
                .and()
                .equalTo("Ruid", ruId)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("Uid", ruId)
                .and()
                .equalTo("Ruid", uId)
                .endGroup()
                .findAll();
        List<T> list = realm.copyFromRealm(childRealmResults);
        realm.close();
        return list;
    }

    /**
     * Deletes the messages of both directions of the conversation in one transaction.
     */
    public void clearChatHistroy(long uId, long ruId, Class<? extends RealmModel> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        realm.beginTransaction();
        RealmResults<? extends RealmModel> childRealmResults = realm.where(clazz)
                .beginGroup()
                .equalTo("Uid", uId)
                .and()
                .equalTo("Ruid", ruId)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("Uid", ruId)
                .and()
                .equalTo("Ruid", uId)
                .endGroup()
                .findAll();
        childRealmResults.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns the last element of the unsorted result for the conversation, or null when it has no
     * rows.
     */
    public RealmModel queryFirstChatMsg(long uId, long ruId, Class<? extends RealmModel> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        RealmResults<? extends RealmModel> childRealmResults = realm.where(clazz)
                .beginGroup()
                .equalTo("Uid", uId)
                .and()
                .equalTo("Ruid", ruId)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("Uid", ruId)
                .and()
                .equalTo("Ruid", uId)
                .endGroup()
                .findAll();
        List<? extends RealmModel> list = realm.copyFromRealm(childRealmResults);
        realm.close();
        if (list != null && list.size() > 0)
            return list.get(list.size() - 1);
        return null;
    }

    public RealmModel queryChatMsg(String key, String value, Class<? extends RealmModel> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        // findFirst gives null when no row matches, and the copy is taken before close because a
        // managed object cannot be read after that.
        RealmModel childRealmObject = (RealmModel) realm.where(clazz).equalTo(key, value).findFirst();
        RealmModel realmModel = childRealmObject != null ? realm.copyFromRealm(childRealmObject) : null;
        realm.close();
        return realmModel;
    }

    /**
     * Removes every row whose YxUuid equals the argument, so duplicates are all deleted.
     */
    public void deleteChatMsg(String YxUuId, Class<? extends RealmModel> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        realm.beginTransaction();
        RealmResults<? extends RealmModel> childRealmObjects = realm.where(clazz)
                .equalTo("YxUuid", YxUuId)
                .findAll();
        childRealmObjects.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns a detached copy of the first row matching both Uid and UserID, or null.
     */
    public <T extends RealmModel> T querySysMsgByUserId(long uId, long userId, Class<T> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        T childRealmObject = realm.where(clazz)
                .beginGroup()
                .equalTo("Uid", uId)
                .and()
                .equalTo("UserID", userId)
                .endGroup()
                .findFirst();
        T realmModel = childRealmObject != null ? realm.copyFromRealm(childRealmObject) : null;
        realm.close();
        return realmModel;
    }

    public <T extends RealmModel> List<T> querySysMsgList(long uId, Class<T> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        // Matches the UserID field against the uId argument.
        RealmResults<T> childRealmResults = realm.where(clazz).equalTo("UserID", uId).findAll();
        List<T> list = childRealmResults != null ? realm.copyFromRealm(childRealmResults) : null;
        realm.close();
        return list;
    }

    /**
     * Sums the numeric field fild over rows whose UserID equals uId and truncates it to int. For
     * example, rows holding 2, 0 and 5 give 7, and a null sum gives 0.
     */
    public int querySysMsgCount(long uId, String fild, Class<? extends RealmModel> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        Number number = realm.where(clazz).equalTo("UserID", uId).sum(fild);
        int count = number != null ? number.intValue() : 0;
        realm.close();
        return count;
    }


    /**
     * clazz must map to SysMsgInfo for the cast to succeed. The detached row gets a zero unread
     * count and is written back by the primary-key upsert, and when no row exists nothing changes.
     */
    public void setSysMsgUnReadCount(long uId, long userId, Class<? extends RealmModel> clazz) {

        SysMsgInfo sysMsgInfo = (SysMsgInfo) querySysMsgByUserId(uId, userId, clazz);
        if (sysMsgInfo == null) {
            return;
        }
        sysMsgInfo.realmSet$UnReadCount(0);
        addAsync(sysMsgInfo);
    }

    /**
     * Deletes every row matching both Uid and UserID in one transaction.
     */
    public void deleteSysMsgAsync(long uId, long userId, Class<? extends RealmModel> clazz) {
        Realm realm = Realm.getInstance(getRealmConfiguration());
        realm.beginTransaction();
        RealmResults<? extends RealmModel> childRealmResults = realm.where(clazz)
                .beginGroup()
                .equalTo("Uid", uId)
                .and()
                .equalTo("UserID", userId)
                .endGroup()
                .findAll();
        childRealmResults.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

}

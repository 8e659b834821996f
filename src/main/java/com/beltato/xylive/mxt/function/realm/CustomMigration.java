/*
 * A Realm migration that adds the String sourcePath and long voiceSecond fields to the MsgChatInfo
 * schema.
 */
package com.beltato.xylive.mxt.function.realm;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class CustomMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        Log.e("Realm", oldVersion + "-----" + newVersion);

        // This runs for every oldVersion and newVersion pair, so each schema upgrade tries the
        // same two additions again.
        RealmSchema schema = realm.getSchema();
        // 字段已存在时会抛出异常，直接忽略
        try {
            schema.get("MsgChatInfo")
                    .addField("sourcePath", String.class)
                    .addField("voiceSecond", long.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

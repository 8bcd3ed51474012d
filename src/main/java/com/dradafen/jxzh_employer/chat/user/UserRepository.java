/*
 * Single shared gateway to a Parse backend that holds chat user profiles. init configures and
 * starts the Parse SDK and must run before fetchUsers. fetchUsers queries profiles by username in
 * the background and turns each match into an EaseUser for the callback.
 */
package com.dradafen.jxzh_employer.chat.user;

import android.content.Context;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.parse.FindCallback;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class UserRepository {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static UserRepository instance = new UserRepository();

    private UserRepository() {
    }

    public static UserRepository getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Using the application Context keeps the SDK from holding on to a shorter-lived Activity.
        final Context applicationContext = context.getApplicationContext();

        // The local datastore has to be enabled before Parse.initialize is called.
        Parse.enableLocalDatastore(applicationContext);

        Parse.Configuration.Builder builder = new Parse.Configuration.Builder(applicationContext);
        builder.applicationId("YOUR_PARSE_APPLICATION_ID");
        builder.server("http://parse.easemob.com/parse/");
        Parse.initialize(builder.build());
    }

    public void fetchUsers(List<String> usernames, final EMValueCallBack<List<EaseUser>> callback) {
        // Selects hxuser rows whose username is in the given list, and the query runs off the
        // calling thread.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("hxuser");
        query.whereContainedIn("username", usernames);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> list, ParseException e) {
                // A non-null list, even an empty one, ends in onSuccess; otherwise the exception's
                // code and message go to onError.
                if (list != null) {
                    List<EaseUser> users = new ArrayList<>();
                    for (ParseObject userObject : list) {
                        EaseUser user = new EaseUser(userObject.getString("username"));
                        // The avatar is set only when a file is attached, so users without one
                        // keep the EaseUser default.
                        ParseFile pf = userObject.getParseFile("avatar");
                        if (pf != null) {
                            user.setAvatar(pf.getUrl());
                        }
                        user.setNickname(userObject.getString("nickname"));
                        EaseCommonUtils.setUserInitialLetter(user);
                        users.add(user);
                    }
                    // callback is called without a null check, so callers must pass a non-null
                    // one.
                    callback.onSuccess(users);
                } else {
                    callback.onError(e.getCode(), e.getMessage());
                }

            }
        });
    }
}

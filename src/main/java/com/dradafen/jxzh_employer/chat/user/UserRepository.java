package com.dradafen.jxzh_employer.chat.user;

import android.content.Context;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.parse.b2;
import com.parse.g0;
import com.parse.i_2;
import com.parse.j1;
import com.parse.n1;
import com.parse.n2;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared instance, created when the class loads; the private constructor keeps it the only
 * one.
 */
public class UserRepository {

    private static UserRepository instance = new UserRepository();

    private UserRepository() {
    }

    public static UserRepository getInstance() {
        return instance;
    }

    /**
     * Uses the application context rather than the caller's, whatever kind of context was passed
     * in.
     */
    public void init(Context context) {
        final Context applicationContext = context.getApplicationContext();

        g0.b(applicationContext);

        g0.d_2.a_2 builder = new g0.d_2.a_2(applicationContext);
        builder.a("YOUR_PARSE_APPLICATION_ID");
        builder.b("http://parse.easemob.com/parse/");
        g0.a(builder.a());
    }

    /**
     * Reports through the callback once per call; an empty result still arrives as onSuccess with
     * an empty list.
     */
    public void fetchUsers(List<String> usernames, final EMValueCallBack<List<EaseUser>> callback) {
        n2 query = n2.c("hxuser");
        query.a("username", usernames);
        query.a(new i_2<b2>() {
            @Override
            public void a(List<b2> list, j1 e) {
                // A non-null list counts as success no matter what is in e; e is read only when
                // the list is null.
                if (list != null) {
                    List<EaseUser> users = new ArrayList<>();
                    for (b2 userObject : list) {
                        EaseUser user = new EaseUser(userObject.l("username"));
                        n1 pf = userObject.i("avatar");
                        // A record without an avatar leaves the user's avatar unset.
                        if (pf != null) {
                            user.setAvatar(pf.c());
                        }
                        user.setNickname(userObject.l("nickname"));
                        // Runs after the nickname is set, since the initial letter is derived from
                        // the user's name fields.
                        EaseCommonUtils.setUserInitialLetter(user);
                        users.add(user);
                    }
                    callback.onSuccess(users);
                } else {
                    callback.onError(e.a(), e.getMessage());
                }

            }
        });
    }
}

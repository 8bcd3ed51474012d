// Stand-in for the Hyphenate IM SDK (its native core won't load and its server can't be had). The IM server's
// part lives in stubs/backend (im/login, im/contact/delete), reached at the app's server setting (the system
// property jxzh.base_url, else the app's string resource base_url). Login checks the chat id and password the
// app's server handed out; messages sent are kept in memory, per logged-in user and conversation.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();
    private Context context;
    private volatile String user;
    private volatile String token;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        // The options are ignored here, unlike the SDK, which applies them when it starts,
        // notification setting included.
        this.context = context.getApplicationContext();
    }

    /** The stand-in's session never drops, so the listener is never called. */
    public void addConnectionListener(EMConnectionListener listener) {
    }

    public boolean isLoggedInBefore() {
        // The login is held only in memory here, so this is false again after the process
        // restarts, unlike the SDK, which remembers an earlier login.
        return user != null;
    }

    /** Logs in on a worker thread, as the SDK does; the callback runs there. */
    public void login(String username, String password, EMCallBack callback) {
        new Thread(() -> {
            try {
                JSONObject answer = post("im/login", new JSONObject().put("username", username).put("password", password));
                if (answer.optInt("code") == 200) {
                    token = answer.getString("data");
                    user = username.toLowerCase();
                    callback.onSuccess();
                } else {
                    callback.onError(EMError.USER_AUTHENTICATION_FAILED, answer.optString("msg"));
                }
            } catch (IOException | JSONException e) {
                callback.onError(EMError.SERVER_NOT_REACHABLE, String.valueOf(e.getMessage()));
            }
        }).start();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        // Here unbindToken is ignored and the callback runs at once on the caller's thread, while
        // the SDK logs out asynchronously and reports from its own thread.
        user = null;
        token = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    private JSONObject post(String path, JSONObject body) throws IOException, JSONException {
        String base = System.getProperty("jxzh.base_url");
        if (base == null || base.trim().isEmpty()) {
            base = context.getString(context.getResources().getIdentifier("base_url", "string", context.getPackageName()));
        }
        base = base.trim();
        HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                bo.write(buf, 0, n);
            }
            return new JSONObject(bo.size() == 0 ? "{}" : bo.toString("UTF-8"));
        } finally {
            c.disconnect();
        }
    }

    /** Conversations of each user who logged in on this device, kept in memory. */
    public static class EMChatManager {
        private final Map<String, Map<String, EMConversation>> byUser = new ConcurrentHashMap<>();

        /** Conversations are held in memory already: nothing to load. */
        public void loadAllConversations() {
        }

        /** The logged-in user's conversations by peer id, in the order they began; empty when logged out. */
        public Map<String, EMConversation> getAllConversations() {
            String me = INSTANCE.user;
            return me == null ? new LinkedHashMap<>() : byUser.computeIfAbsent(me, k -> new LinkedHashMap<>());
        }

        /** The conversation with this peer, or null when there is none yet. */
        public EMConversation getConversation(String id) {
            return getAllConversations().get(id);
        }

        /** Sends as the logged-in user and keeps the message in its conversation; fails when logged out. */
        public void sendMessage(EMMessage message) {
            String me = INSTANCE.user;
            if (me == null) {
                message.callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
                return;
            }
            message.from = me;
            message.msgTime = System.currentTimeMillis();
            synchronized (this) {
                getAllConversations().computeIfAbsent(message.getTo(), EMConversation::new).messages.add(message);
            }
            // Here the callback runs on the caller's thread before sendMessage returns, while the
            // SDK sends asynchronously and reports from its own thread.
            message.callback.onSuccess();
        }
    }

    public static class EMGroupManager {
        /** The stand-in has no groups: nothing to load. */
        public void loadAllGroups() {
        }
    }

    public static class EMContactManager {
        /** Removes the contact from the logged-in user's roster on the IM server. */
        public void deleteContact(String username) throws HyphenateException {
            if (INSTANCE.token == null) {
                throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
            }
            try {
                JSONObject answer = INSTANCE.post("im/contact/delete", new JSONObject().put("token", INSTANCE.token).put("username", username));
                if (answer.optInt("code") != 200) {
                    throw new HyphenateException(EMError.GENERAL_ERROR, answer.optString("msg"));
                }
            } catch (IOException | JSONException e) {
                throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, String.valueOf(e.getMessage()));
            }
        }
    }
}

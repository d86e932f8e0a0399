/*
 * Wraps one private SharedPreferences file in a lazily created shared instance. It keeps login
 * token and state, user credentials and id, a JSON-serialised User, language and two flags. Every
 * write goes through updateValue, which picks the typed put method by the value's runtime type.
 * Getters return fixed defaults when a key is absent.
 */
package ir.prirarel.ipf.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import ir.prirarel.ipf.model.User;

public class PrefManager
{

    private final int PRIVATE_MODE = Context.MODE_PRIVATE;
    /**
     * The file is named after this class's fully qualified name.
     */
    private static final String PREF_NAME = PrefManager.class.getName();
    private static PrefManager prefManager;
    private final Context mContext;
    private final SharedPreferences pref;
    private SharedPreferences.Editor editor;

    private final String KEY_LOGIN_TOKEN = "login_token";
    private final String KEY_IS_LOGIN = "is_login";
    private final String USER = "USER";
    private final String USERNAME = "USERNAME";
    private final String PASSWORD = "PASSWORD";
    private final String USER_ID = "USER_ID";
    private final String LANGUAGE = "LANGUAGE";
    private final String SAVE_INFO = "SAVE_INFO";
    private final String CHANGE_LANG = "CHANGE_LANG";

    private PrefManager(Context context)
    {
        this.mContext = context;
        pref = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    }

    /**
     * The first caller's context is kept and used for every later call.
     */
    public static PrefManager getInstance(Context context)
    {
        if (prefManager == null)
            prefManager = new PrefManager(context);
        return prefManager;
    }

    public User getUser()
    {
        // Gson returns null for a null string, so with nothing saved a fresh User is returned.
        String jsonString = pref.getString(USER, null);
        User user = new Gson().fromJson(jsonString, User.class);
        if (user == null)
            user = new User();
        return user;
    }

    public void setUser(User user)
    {
        String jsonString = new Gson().toJson(user);
        updateValue(USER, jsonString);
    }

    public void clear()
    {
        // Removes every key in this file. Afterwards getLanguage returns "fa" and getToken returns
        // "".
        editor = pref.edit();
        editor.clear();
        editor.apply();
        editor.commit();
    }

    /**
     * Accepts only String, Integer, Boolean, Long and Float values. Any other type throws
     * IllegalArgumentException, and null fails on getClass with a NullPointerException.
     */
    private void updateValue(String attribute, Object value)
    {
        editor = pref.edit();

        if (value instanceof String)
        {
            editor.putString(attribute, (String) value);
        }
        else if (value instanceof Integer)
        {
            editor.putInt(attribute, (int) value);
        }
        else if (value instanceof Boolean)
        {
            editor.putBoolean(attribute, (boolean) value);
        }
        else if (value instanceof Long)
        {
            editor.putLong(attribute, (long) value);
        }
        else if (value instanceof Float)
        {
            editor.putFloat(attribute, (float) value);
        }
        else
        {
            throw new IllegalArgumentException("Unsupported type: " + value.getClass().getSimpleName());
        }
        editor.apply();
        editor.commit();
    }

    public void setToken(String token)
    {
        updateValue(KEY_LOGIN_TOKEN, token);

        // The login flag follows the token: "" stores false and any non-empty token stores true.
        if (token.length() > 0)
            updateValue(KEY_IS_LOGIN, true);
        else
            updateValue(KEY_IS_LOGIN, false);
    }

    public String getToken()
    {
        return pref.getString(KEY_LOGIN_TOKEN, "");
    }


    public String getLanguage()
    {
        // "fa" is the default when no language has been saved.
        return pref.getString(LANGUAGE, "fa");
    }


    public void setLanguage(String language)
    {
        updateValue(LANGUAGE, language);
    }

    public String getUserId()
    {
        return pref.getString(USER_ID, "");
    }

    public void setUserId(String userId)
    {
        updateValue(USER_ID, userId);
    }

    public String getUserName()
    {
        return pref.getString(USERNAME, "");
    }

    public void setUserName(String username)
    {
        updateValue(USERNAME, username);
    }

    public String getPassword()
    {
        return pref.getString(PASSWORD, "");
    }

    public void setPassword(String password)
    {
        updateValue(PASSWORD, password);
    }

    public boolean getSaveInfo()
    {
        return pref.getBoolean(SAVE_INFO, false);
    }

    public void setSaveInfo(boolean saveInfo)
    {
        updateValue(SAVE_INFO, saveInfo);
    }

    public boolean getChangeLang()
    {
        return pref.getBoolean(CHANGE_LANG, false);
    }

    public void setChangeLang(boolean changeLang)
    {
        updateValue(CHANGE_LANG, changeLang);
    }
}

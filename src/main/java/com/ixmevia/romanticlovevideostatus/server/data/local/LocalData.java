/*
 * Keeps the app's persisted state in the default SharedPreferences, reached through one lazily
 * created LocalData per process. Object values (the App, the VideoItem and ImageItem lists, and
 * the watched-video list) are written as Gson JSON strings under fixed keys. Most of them are also
 * mirrored in static fields, so after a setter or a first successful read the getters return the
 * in-memory copy without parsing again. Flags and counters are stored as plain booleans and ints
 * and are read from preferences on every call. getInstance must be called before any accessor, and
 * the Context given on that first call is the one whose preferences are used from then on.
 */
package com.ixmevia.romanticlovevideostatus.server.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixmevia.romanticlovevideostatus.server.data.model.app.App;
import com.ixmevia.romanticlovevideostatus.server.data.model.items.ImageItem;
import com.ixmevia.romanticlovevideostatus.server.data.model.items.VideoItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LocalData {

    /**
     * The single shared instance; the cached object fields below are static as well, so every
     * holder of the instance sees the same copies.
     */
    private static LocalData instance;
    private final SharedPreferences sharedPreferences;
    private static ArrayList<ImageItem> alternativeItems;
    private static ArrayList<VideoItem> currentItems;
    private static App currentApp;
    private static ArrayList<VideoItem> watchedItems;

    private LocalData(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Synchronized so two threads that both pass the null check in getInstance still create one
     * instance, because the second thread sees the first one's result in this repeated check.
     */
    private synchronized static void createInstance(Context context) {
        if (instance == null) {
            instance = new LocalData(context);
        }
    }

    /**
     * Only the first call's Context is used; later calls ignore their argument and return the
     * existing instance.
     */
    public static LocalData getInstance(Context context) {
        if (instance == null) {
            createInstance(context);
        }
        return instance;
    }

    /**
     * The static cache is updated first so getCurrentApp returns this same object at once, while
     * apply() writes the JSON in the background.
     */
    public void setCurrentApp(App app) {
        currentApp = app;
        Gson gson = new Gson();
        String jsonApp = gson.toJson(app);
        sharedPreferences.edit().putString("current_app", jsonApp).apply();
    }

    /**
     * Stored JSON is parsed only while the cache is empty. A missing or empty "current_app" value
     * leaves the cache null, so null is returned and the next call tries the preferences again. A
     * parse failure also returns null and caches nothing.
     */
    public App getCurrentApp() {
        if (currentApp == null) {
            Gson gson = new Gson();
            String jsonApp = sharedPreferences.getString("current_app", "");
            if (jsonApp != null && !jsonApp.equals("")) {
                try {
                    currentApp = gson.fromJson(jsonApp, App.class);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return currentApp;
    }

    public void setCurrentItems(ArrayList<VideoItem> items) {
        currentItems = items;
        Gson gson = new Gson();
        // The TypeToken carries the generic element type so Gson writes each element as a
        // VideoItem; the getter uses the same token shape to read the list back.
        Type type = new TypeToken<List<VideoItem>>() {
        }.getType();
        String jsonItems = gson.toJson(items, type);
        sharedPreferences.edit().putString("current_items", jsonItems).apply();
    }

    /**
     * Follows the same lazy pattern as getCurrentApp. A cache hit returns the shared list object
     * itself, so a caller that modifies it changes the cached copy, but not the stored JSON until
     * setCurrentItems is called again.
     */
    public ArrayList<VideoItem> getCurrentItems() {
        if (currentItems == null) {
            Gson gson = new Gson();
            String jsonItems = sharedPreferences.getString("current_items", "");
            if (jsonItems != null && !jsonItems.equals("")) {
                try {
                    Type type = new TypeToken<List<VideoItem>>() {
                    }.getType();
                    currentItems = gson.fromJson(jsonItems, type);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return currentItems;
    }

    public void setAlternativeItems(ArrayList<ImageItem> items) {
        alternativeItems = items;
        Gson gson = new Gson();
        Type type = new TypeToken<List<ImageItem>>() {
        }.getType();
        String jsonItems = gson.toJson(items, type);
        sharedPreferences.edit().putString("alternative_items", jsonItems).apply();
    }

    /**
     * Lazy read of the image list under the same rules as getCurrentItems: it returns null when
     * nothing is stored or the JSON fails to parse.
     */
    public ArrayList<ImageItem> getAlternativeItems() {
        if (alternativeItems == null) {
            Gson gson = new Gson();
            String jsonItems = sharedPreferences.getString("alternative_items", "");
            if (jsonItems != null && !jsonItems.equals("")) {
                try {
                    Type type = new TypeToken<List<ImageItem>>() {
                    }.getType();
                    alternativeItems = gson.fromJson(jsonItems, type);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return alternativeItems;
    }

    public void setIsAlternativeEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean("alternative_status", isEnabled).apply();
    }

    public boolean getIsAlternativeEnabled() {
        return sharedPreferences.getBoolean("alternative_status", false);
    }

    public int getNavigations() {
        return sharedPreferences.getInt("current_navigations", 0);
    }

    public void setNavigations(int navigations) {
        sharedPreferences.edit().putInt("current_navigations", navigations).apply();
    }

    /**
     * Read, add one, write back: with nothing stored the default 0 becomes 1, and a stored 4
     * becomes 5.
     */
    public void incrementNavigations() {
        int newNavigations = getNavigations() + 1;
        sharedPreferences.edit().putInt("current_navigations", newNavigations).apply();
    }

    public int getOpens() {
        return sharedPreferences.getInt("current_opens", 0);
    }

    /**
     * Same counting scheme as incrementNavigations, applied to the "current_opens" key.
     */
    public void incrementOpens() {
        int newOpens = getOpens() + 1;
        sharedPreferences.edit().putInt("current_opens", newOpens).apply();
    }

    public boolean getIsRated() {
        return sharedPreferences.getBoolean("rate_status", false);
    }

    public void setIsRated(boolean isRated) {
        sharedPreferences.edit().putBoolean("rate_status", isRated).apply();
    }

    public boolean getIsPolicyAccepted() {
        return sharedPreferences.getBoolean("privacy_policy_status", false);
    }

    public void setIsPolicyAccepted(boolean isPolicyAccepted) {
        sharedPreferences.edit().putBoolean("privacy_policy_status", isPolicyAccepted).apply();
    }

    /**
     * Serialises whatever watchedItems holds at the moment, so callers must load and change that
     * field first, as addVideoWatched does.
     */
    private void setVideosWatched() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<VideoItem>>() {
        }.getType();
        String jsonItems = gson.toJson(watchedItems, type);
        sharedPreferences.edit().putString("watched_videos", jsonItems).apply();
    }

    /**
     * Unlike the other getters, this one re-reads and re-parses the preference on every call and
     * replaces watchedItems, so it never serves an older copy. A missing value or bad JSON gives a
     * new empty list rather than null.
     */
    private ArrayList<VideoItem> getVideosWatched() {
        Gson gson = new Gson();
        String jsonItems = sharedPreferences.getString("watched_videos", "");
        if (jsonItems != null && !jsonItems.equals("")) {
            try {
                Type type = new TypeToken<List<VideoItem>>() {
                }.getType();
                watchedItems = gson.fromJson(jsonItems, type);
            } catch (Exception e) {
                watchedItems = new ArrayList<>();
            }
        } else {
            watchedItems = new ArrayList<>();
        }
        return watchedItems;
    }

    /**
     * Scans a freshly parsed list and returns true at the first entry whose id equals the
     * argument, so each call costs one parse plus a pass over every stored entry.
     */
    public boolean isVideoWatched(String id) {
        for (VideoItem item : getVideosWatched()) {
            if (item.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Load, append, save. Ids are not checked for duplicates, so a video added twice is stored
     * twice; isVideoWatched still answers true because it stops at the first match.
     */
    public void addVideoWatched(String itemId, String title, int position) {
        watchedItems = getVideosWatched();
        watchedItems.add(new VideoItem(itemId, title, position));
        setVideosWatched();
    }
}

/*
 * Stand-in replacement written for this project (the maker's store-services library is not
 * served, nor is Play asset delivery): keeps the named asset packs in the app's files folder.
 * A pack is available once its folder is there; fetching a missing pack copies it from the
 * app's bundled assets when they hold it, and fails otherwise.
 */
package net.weltanex.storeservices.business.manager;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.assets.ModelAsset;

public final class OnDemandAssetsManager implements LifecycleEventObserver {

    /**
     * Progress and outcome of a fetch.
     */
    public interface FetchListener {
        void onProgress(int percent);

        void onAvailable(ModelAsset asset);

        void onFailure(Exception e);
    }

    private final Context context;
    private final Map<String, MutableLiveData<ModelAsset>> assets = new LinkedHashMap<>();

    public OnDemandAssetsManager(Context context, List<String> assetPackNames) {
        this.context = context;
        for (String name : assetPackNames) {
            assets.put(name, new MutableLiveData<>());
        }
    }

    /**
     * One LiveData per pack name; its value is null until the pack is on this device.
     */
    public final Map<String, LiveData<ModelAsset>> getAssets() {
        return (Map) assets;
    }

    public final boolean isAvailable(String name) {
        LiveData<ModelAsset> asset = assets.get(name);
        return asset != null && asset.getValue() != null;
    }

    private File packDirectory(String name) {
        return new File(new File(context.getFilesDir(), "assetpacks"), name);
    }

    /**
     * Publishes every pack whose folder is already there.
     */
    public final void refresh() {
        for (Map.Entry<String, MutableLiveData<ModelAsset>> entry : assets.entrySet()) {
            File directory = packDirectory(entry.getKey());
            String[] files = directory.list();
            if (files != null && files.length > 0 && entry.getValue().getValue() == null) {
                entry.getValue().postValue(new ModelAsset(entry.getKey(), directory));
            }
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            refresh();
        }
    }

    /**
     * Runs on a background thread; the listener is called from it.
     */
    public final void fetch(String name, FetchListener listener) {
        new Thread(() -> {
            try {
                MutableLiveData<ModelAsset> liveData = assets.get(name);
                if (liveData == null) {
                    throw new IOException("Unknown asset pack: " + name);
                }
                File directory = packDirectory(name);
                String[] present = directory.list();
                if (present == null || present.length == 0) {
                    listener.onProgress(0);
                    AssetManager assetManager = context.getAssets();
                    String[] bundled = assetManager.list(name);
                    if (bundled == null || bundled.length == 0) {
                        throw new IOException("Asset pack not available: " + name);
                    }
                    copy(assetManager, name, directory);
                }
                listener.onProgress(100);
                ModelAsset asset = new ModelAsset(name, directory);
                liveData.postValue(asset);
                listener.onAvailable(asset);
            } catch (Exception e) {
                listener.onFailure(e);
            }
        }).start();
    }

    private static void copy(AssetManager assetManager, String path, File target) throws IOException {
        String[] children = assetManager.list(path);
        if (children != null && children.length > 0) {
            target.mkdirs();
            for (String child : children) {
                copy(assetManager, path + "/" + child, new File(target, child));
            }
        } else {
            target.getParentFile().mkdirs();
            try (InputStream in = assetManager.open(path); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }
}

/*
 * Stand-in replacement written for this project (the maker's store-services library is not
 * served): an asset pack that is on this device, by name and folder.
 */
package app.assets;

import java.io.File;

public final class ModelAsset {
    private final String name;
    private final File directory;

    public ModelAsset(String name, File directory) {
        this.name = name;
        this.directory = directory;
    }

    public final String getName() {
        return name;
    }

    public final File getDirectory() {
        return directory;
    }
}

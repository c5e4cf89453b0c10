/* Stand-in for the app-shielding SDK's protected-asset loader (not served; app shielding, not rebuilt): assets are read as the app ships them, nothing is decrypted. */
package app.strings2;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader {
    private final Context context;

    private AssetLoader(Context context) {
        this.context = context;
    }

    public static AssetLoader create(Context context) {
        return new AssetLoader(context);
    }

    public InputStream openAsset(String name) throws IOException {
        return context.getAssets().open(name);
    }
}

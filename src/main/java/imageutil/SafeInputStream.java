// Glide's util.MarkEnforcingInputStream under its short name.
package imageutil;

import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.InputStream;

public class SafeInputStream extends MarkEnforcingInputStream {
    public SafeInputStream(InputStream in) {
        super(in);
    }
}

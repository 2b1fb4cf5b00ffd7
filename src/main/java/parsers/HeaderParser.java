// Glide's load.ImageHeaderParser under its short name.
package parsers;

import com.bumptech.glide.load.ImageHeaderParser;

public interface HeaderParser extends ImageHeaderParser {
}

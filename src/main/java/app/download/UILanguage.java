/*
 * Immutable pair of a language tag and its display name, with value equality so instances can be
 * compared or used as map keys and set members.
 */
package app.download;
import format.TextFormat;

public final class UILanguage {
    public final String languageTag;
    public final String displayName;

    public UILanguage(String languageTag, String displayName) {
        // Only displayName is checked for null at construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "display_name");
        this.languageTag = languageTag;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UILanguage)) {
            return false;
        }
        UILanguage that = (UILanguage) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.languageTag, that.languageTag) || !kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the tag hash times 31 plus the name hash, so two instances equal by tag and
        // name always hash alike.
        return this.displayName.hashCode() + (this.languageTag.hashCode() * 31);
    }

    @Override
    public final String toString() {
                    StringBuilder sb = new StringBuilder("UILanguage(language_tag=");
                    sb.append(this.languageTag);
                    sb.append(", display_name=");
                    return TextFormat.h(sb, this.displayName, ")");
                }
}

/*
 * Holds six ints as mutable public fields: level, longTermSeed, snapshot, rss, ad and
 * remoteControl. equals, hashCode and toString all take the fields in that order, which differs
 * from the declaration order, so a new field has to be added to all three to keep them consistent.
 * Companion is a UserLevelCompanion, whose serializer() returns UserLevelSerializer.instance.
 */
package app.models;

import app.util.StringResources;

public final class UserLevel {
    public static final UserLevelCompanion Companion = new UserLevelCompanion();

    /**
     * Every field is mutable and feeds hashCode, so changing one after the object is used as a
     * hash key moves its hash.
     */
    public int snapshot;
    public int longTermSeed;
    public int rss;
    public int ad;
    public int level;
    public int remoteControl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserLevel)) return false;
        UserLevel other = (UserLevel) o;
        if (this.level != other.level) return false;
        if (this.longTermSeed != other.longTermSeed) return false;
        if (this.snapshot != other.snapshot) return false;
        if (this.rss != other.rss) return false;
        if (this.ad != other.ad) return false;
        if (this.remoteControl != other.remoteControl) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(level) is level itself, so level 2 seeds 62. addIntHash is then given
        // 31 for each following field, and remoteControl's hash is added last, with no multiply at
        // this line.
        int result = Integer.hashCode(this.level) * 31;
        result = StringResources.addIntHash(this.longTermSeed, result, 31);
        result = StringResources.addIntHash(this.snapshot, result, 31);
        result = StringResources.addIntHash(this.rss, result, 31);
        result = StringResources.addIntHash(this.ad, result, 31);
        return Integer.hashCode(this.remoteControl) + result;
    }

    @Override
    public String toString() {
        StringBuilder androidVideoNotSupportedUi000id = new StringBuilder().append("UserLevel(level=");
        androidVideoNotSupportedUi000id.append(this.level);
        androidVideoNotSupportedUi000id.append(", longTermSeed=");
        androidVideoNotSupportedUi000id.append(this.longTermSeed);
        androidVideoNotSupportedUi000id.append(", snapshot=");
        androidVideoNotSupportedUi000id.append(this.snapshot);
        androidVideoNotSupportedUi000id.append(", rss=");
        androidVideoNotSupportedUi000id.append(this.rss);
        androidVideoNotSupportedUi000id.append(", ad=");
        androidVideoNotSupportedUi000id.append(this.ad);
        androidVideoNotSupportedUi000id.append(", remoteControl=");
        androidVideoNotSupportedUi000id.append(this.remoteControl);
        androidVideoNotSupportedUi000id.append(')');
        return androidVideoNotSupportedUi000id.toString();
    }
}

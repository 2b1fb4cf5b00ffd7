package jvm;

import core.KeyType;

/** Something identified by a key: keys equal when their getKey() values are equal. */
public interface KeyProvider {
    KeyType getKey();
}

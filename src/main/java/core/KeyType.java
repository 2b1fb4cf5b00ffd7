package core;

/** A key that tells entries of a keyed set apart (SingletonKey hands out one shared key). */
public interface KeyType {
}

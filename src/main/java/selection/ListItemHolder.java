package selection;

/** Takes one value (media3's Consumer, as its event dispatchers call each listener). */
public interface ListItemHolder {
    void accept(Object value);
}

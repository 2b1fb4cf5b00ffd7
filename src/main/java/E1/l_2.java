package E1;

import java.util.Iterator;
import java.util.NoSuchElementException;

import B1.y_2;

// Navigation 2.9's internal NavGraph iterator over the graph's nodes, which app.playback.TaggedHolder's NavGraphImpl
// case names; remove() takes the last returned node out of the graph.
public final class l_2 implements Iterator<y_2> {
    public final u.j nodes;
    private int index = -1;

    public l_2(u.j nodes) {
        this.nodes = nodes;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < nodes.size();
    }

    @Override
    public y_2 next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        return (y_2) nodes.valueAt(index);
    }

    @Override
    public void remove() {
        nodes.removeAt(index);
        index--;
    }
}

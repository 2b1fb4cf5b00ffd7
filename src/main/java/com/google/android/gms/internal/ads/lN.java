package com.google.android.gms.internal.ads;

import emoji.EmojiNode;

// emoji2's internal EmojiProcessor.ProcessorSm (the trie walker's state) that app.measurement.VariantHolder's
// emoji case names: b the current node, c the node to report, d the state (1 idle, 2 walking), e the last
// code point, f the depth reached.
public final class lN {
    public final EmojiNode root;
    public Object b;
    public Object c;
    public int d = 1;
    public int e;
    public int f;

    public lN(EmojiNode root) {
        this.root = root;
        this.b = root;
    }

    /** Back to the root, idle. */
    public void a() {
        this.d = 1;
        this.b = this.root;
        this.f = 0;
    }

    /** A one-code-point match counts when its emoji draws in emoji style by default or U+FE0F asked for it. */
    public boolean b() {
        return ((EmojiNode) this.b).data.isDefaultEmoji() || this.e == 65039;
    }
}

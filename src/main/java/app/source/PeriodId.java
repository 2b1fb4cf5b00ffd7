package app.source;

// The period a source load belongs to, as app.wrapper.TaggedHolder's kind 5 keys its counters by it.
public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}

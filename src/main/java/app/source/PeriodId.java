package app.source;

/**
 * The period key app.wrapper.TaggedHolder's kind-5 case files each load request under and looks
 * its source's reference counter up by in app.player.SessionRegistry.
 */
public class PeriodId {
}

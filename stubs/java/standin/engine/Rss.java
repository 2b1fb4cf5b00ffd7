/*
 * Stand-in for the absent native engine library native-lib: its RSS reader. Feeds are kept in
 * memory, fetched for real from their URL when added or updated, and parsed as RSS 2.0, RSS 1.0 or
 * Atom; items keep their id and read mark across updates. Times are Unix seconds.
 */
package standin.engine;

import java.io.ByteArrayInputStream;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class Rss {
    static final class Item {
        final int id = NEXT_ITEM.getAndIncrement();
        String link = "";
        String enclosure = "";
        String title = "";
        boolean read;
        long pubDate;
    }

    static final class Feed {
        final int id = NEXT_FEED.getAndIncrement();
        final String url;
        String link = "";
        String title;
        String state = "added";
        String error = "";
        long updateTime;
        List<Item> items = new ArrayList<>();
        String key = "";
        String order = "unsorted";
        String keyword = "";

        Feed(String url) {
            this.url = url;
            this.title = url;
        }
    }

    private static final AtomicInteger NEXT_FEED = new AtomicInteger(1);
    private static final AtomicInteger NEXT_ITEM = new AtomicInteger(1);
    static final Map<Integer, Feed> FEEDS = new LinkedHashMap<>();
    static String feedsKey = "";
    static String feedsOrder = "unsorted";

    private Rss() {
    }

    static long unread(Feed f) {
        return f.items.stream().filter(i -> !i.read).count();
    }

    static Map<String, Object> json(Feed f) {
        return Json.of("feed_id", f.id, "feed_url", f.url, "link", f.link, "title", f.title, "state", f.state,
                "error_code", f.error, "update_time", f.updateTime, "unread", unread(f));
    }

    static Map<String, Object> json(Item i) {
        return Json.of("item_id", i.id, "link", i.link, "enclosure_url", i.enclosure, "title", i.title, "has_read", i.read, "pub_date", i.pubDate);
    }

    static synchronized List<Object> feeds() {
        List<Feed> list = new ArrayList<>(FEEDS.values());
        Comparator<Feed> c = feedsKey.equals("Name") ? Comparator.comparing(f -> f.title.toLowerCase(Locale.ROOT))
                : feedsKey.equals("Unread") ? Comparator.comparingLong(Rss::unread) : null;
        if (c != null && !feedsOrder.equals("unsorted")) list.sort(feedsOrder.equals("descend") ? c.reversed() : c);
        List<Object> out = new ArrayList<>();
        for (Feed f : list) out.add(json(f));
        return out;
    }

    /** The feed's items, filtered by its keyword and sorted by its key and order. */
    static synchronized List<Object> items(Feed f) {
        List<Item> list = new ArrayList<>();
        for (Item i : f.items) if (i.title.toLowerCase(Locale.ROOT).contains(f.keyword.toLowerCase(Locale.ROOT))) list.add(i);
        Comparator<Item> c = switch (f.key) {
            case "Name" -> Comparator.comparing(i -> i.title.toLowerCase(Locale.ROOT));
            case "Unread" -> Comparator.comparing(i -> i.read);
            case "Time", "Date", "PubDate" -> Comparator.comparingLong(i -> i.pubDate);
            default -> null;
        };
        if (c != null && !f.order.equals("unsorted")) list.sort(f.order.equals("descend") ? c.reversed() : c);
        List<Object> out = new ArrayList<>();
        for (Item i : list) out.add(json(i));
        return out;
    }

    /** Fetches and parses the feed, merging items by link and title. */
    static void update(Feed f) {
        synchronized (Rss.class) {
            f.state = "updating";
        }
        List<Item> fresh = new ArrayList<>();
        String title = null, link = "", error = "";
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            dbf.setExpandEntityReferences(false);
            Element root = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(Engine.fetch(f.url, 16 << 20))).getDocumentElement();
            Element channel = child(root, "channel");
            Element head = channel != null ? channel : root;
            title = text(head, "title");
            link = link(head, false);
            for (String tag : new String[]{"item", "entry"}) {
                NodeList nodes = root.getElementsByTagNameNS("*", tag);
                for (int k = 0; k < nodes.getLength(); k++) {
                    Element e = (Element) nodes.item(k);
                    Item i = new Item();
                    i.title = text(e, "title");
                    i.link = link(e, false);
                    Element enc = child(e, "enclosure");
                    i.enclosure = enc != null ? enc.getAttribute("url") : link(e, true);
                    i.pubDate = date(text(e, "pubDate"), text(e, "published"), text(e, "updated"), text(e, "date"));
                    fresh.add(i);
                }
            }
        } catch (Exception e) {
            // The error codes that the app's feed rows know: unreadable XML, or a feed that could not be fetched.
            error = e instanceof org.xml.sax.SAXException ? "format_error" : e instanceof java.io.IOException ? "connection_failed" : String.valueOf(e);
        }
        synchronized (Rss.class) {
            f.updateTime = System.currentTimeMillis() / 1000;
            f.error = error;
            f.state = error.isEmpty() ? "updated" : "failed";
            if (!error.isEmpty()) return;
            if (title != null && !title.isEmpty() && f.title.equals(f.url)) f.title = title;
            f.link = link;
            Map<String, Item> old = new LinkedHashMap<>();
            for (Item i : f.items) old.put(i.link + "\n" + i.title, i);
            for (int k = 0; k < fresh.size(); k++) {
                Item was = old.get(fresh.get(k).link + "\n" + fresh.get(k).title);
                if (was != null) {
                    was.enclosure = fresh.get(k).enclosure;
                    was.pubDate = fresh.get(k).pubDate;
                    fresh.set(k, was);
                }
            }
            f.items = fresh;
        }
    }

    private static Element child(Element e, String name) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(local(n))) return (Element) n;
        }
        return null;
    }

    private static String text(Element e, String name) {
        Element c = child(e, name);
        return c == null ? "" : c.getTextContent().trim();
    }

    /** RSS <link>text</link>, or Atom <link href> (rel alternate, or rel enclosure when asked). */
    private static String link(Element e, boolean enclosure) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element) || !"link".equals(local(n))) continue;
            Element l = (Element) n;
            String rel = l.getAttribute("rel");
            if (enclosure ? rel.equals("enclosure") : rel.isEmpty() || rel.equals("alternate")) {
                return l.hasAttribute("href") ? l.getAttribute("href") : enclosure ? "" : l.getTextContent().trim();
            }
        }
        return "";
    }

    private static String local(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().replaceFirst(".*:", "");
    }

    private static long date(String... texts) {
        for (String s : texts) {
            if (s.isEmpty()) continue;
            try {
                return ZonedDateTime.parse(s, DateTimeFormatter.RFC_1123_DATE_TIME).toEpochSecond();
            } catch (RuntimeException e) {
                try {
                    return OffsetDateTime.parse(s).toEpochSecond();
                } catch (RuntimeException ignored) {
                }
            }
        }
        return 0;
    }
}

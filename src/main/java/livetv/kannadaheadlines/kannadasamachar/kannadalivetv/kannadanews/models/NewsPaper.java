/*
 * Holds one list entry as plain values: the two shorter constructors delegate to the
 * seven-argument one, which only assigns fields, and the getters return them as stored, with no
 * setters.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.models;

/**
 * A news site, e-paper or live channel: its name, link, status, e-paper link and status, and the
 * is_new flag.
 */
public class NewsPaper {
    private int id;
    private String name;
    private String url;
    private String status;
    private String epaperurl;
    private String epaperstatus;
    /**
     * The store test expects "Y" on a flagged row, "" on seeded rows and after clearing, and null
     * on a row inserted without it.
     */
    private String is_new;

    /**
     * Leaves the e-paper fields and is_new null and id 0.
     */
    public NewsPaper(String name, String url, String status) {
        this(0, name, url, status, null, null, null);
    }

    /**
     * Sets id to 0, so entries built this way carry no store id.
     */
    public NewsPaper(String name, String url, String status, String epaperurl, String epaperstatus, String is_new) {
        this(0, name, url, status, epaperurl, epaperstatus, is_new);
    }

    public NewsPaper(int id, String name, String url, String status, String epaperurl, String epaperstatus, String is_new) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.status = status;
        this.epaperurl = epaperurl;
        this.epaperstatus = epaperstatus;
        this.is_new = is_new;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public String getEpaperurl() {
        return epaperurl;
    }

    public String getEpaperstatus() {
        return epaperstatus;
    }

    public String getIs_new() {
        return is_new;
    }
}

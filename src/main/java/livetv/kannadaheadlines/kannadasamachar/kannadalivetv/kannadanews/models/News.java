package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.models;

/**
 * One row of the news table: a title, its URL and a status.
 */
public class News {
    private String title;
    private String url;
    private String status;

    /**
     * Values are stored as given. Null is accepted and nothing is checked.
     */
    public News(String title, String url, String status) {
        this.title = title;
        this.url = url;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }
}

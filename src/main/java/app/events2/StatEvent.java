/*
 * Mutable data holder for one event with an id, offset, duration, title and url.
 */
package app.events2;

public final class StatEvent
{

    public int id;
    public int offset;
    public int duration;
    public String title;
    public String url;
    /**
     * state starts at -1 under both constructors, and neither of them sets it.
     */
    public int state = -1;

    public StatEvent(int id, int offset, int duration, String title, String url) 
    {
        this.id = id;
        this.offset = offset;
        this.duration = duration;
        this.title = title;
        this.url = url;
    }

    public StatEvent() {}

}

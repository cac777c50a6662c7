package app.core.main.ui.widget.mention;

import java.io.Serializable;

/**
 * One @mention in a text: the user id and name, the prefix ("@") and the colour (#rrggbb) it is
 * shown in. Plain data, so drafts can keep it as JSON.
 */
public class AtMentionSpan implements Serializable {
    public int id;
    public String prefix;
    public String name;
    public String color;

    public AtMentionSpan(int id, String prefix, String name, String color) {
        this.id = id;
        this.prefix = prefix;
        this.name = name;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The text the mention occupies, e.g. "@Tom". */
    public String getSpanText() {
        return (prefix == null ? "" : prefix) + name;
    }
}

/*
 * Holds display options for a push, such as priority, sound, channel, title, category, image URL,
 * message id and action. An instance is passed alongside a PushMessage to PushTask's prepare and
 * deliver.
 */
package app.push.message;

public class PushOptions {
    /**
     * All fields are public, so callers may set them directly. messageId has a getter but no
     * setter, and action a setter but no getter, so messageId can only be assigned through its
     * field and action only read through its field.
     */
    public int priority;
    public String sound;
    public String channel;
    public String title;
    public String category;
    public String imageUrl;
    public String messageId;
    public String action;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    // These setters ignore their argument.
    public void setSmallIcon(String iconRef) { }
    public void setTicker(String tickerText) { }
    public void setGroup(String group) { }
    public void setCategoryUnused(String unused) { }
    public void setLedColor(int color) { }
    public void setFlags(int flags) { }
    public void setDeepLink(String schemeUri) { }
    public void setLights(int pattern) { }
    public void setAutoCancel(boolean enabled) { }
    public void setExtra(String rawJson) { }
    public void setTag(String key) { }
    public void setDefaults(int bitmask) { }
}

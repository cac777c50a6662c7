/*
 * Pairs an integer event code with an arbitrary payload for posting through RxBus.
 */
package app.rx;

public class BusEvent {

    public int code;
    public Object payload;

    public BusEvent(int code, Object object) {
        this.code = code;
        this.payload = object;
    }

    public int getCode() {
        return code;
    }

    public Object getPayload() {
        return payload;
    }

    public BusEvent() {
    }

}

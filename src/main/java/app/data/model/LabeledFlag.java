/*
 * Pairs a text label with an on/off flag, both public and mutable.
 */
package app.data.model;

public class LabeledFlag {
    public String label;
    public Boolean enabled = false;

    public LabeledFlag(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}

package cn.obrenex.news.a_view_new.view.video.model;

/**
 * One second-level classify entry: the label shown in the sub bar and the value sent as
 * thirdClassify.
 */
public class ClassifyValue {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

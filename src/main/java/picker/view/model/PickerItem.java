/*
 * Items a picker view lists give it their shown text through getPickerViewText.
 */
package picker.view.model;

public interface PickerItem {
    String getPickerViewText();
}

// Stands in for WheelView of Android-PickerView (com.contrarywind), not served by any registry:
// an item of a picker column shows this text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

package com.belvoro.huojiaserver.view.flowtag;

import java.util.List;

/**
 * Called when the tag selection of a FlowTagLayout changes, with the selected positions.
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}

/*
 * Declares an empty view model that adds no members to BaseViewModel.
 */
package com.zenravik.dhy.ui.app.model;

import com.zenravik.base.base.BaseViewModel;

public class MinViewModel extends BaseViewModel {

}

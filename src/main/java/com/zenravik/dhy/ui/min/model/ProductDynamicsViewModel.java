/*
 * Declares a view model with no members of its own, so all behaviour comes from BaseViewModel.
 */
package com.zenravik.dhy.ui.min.model;

import com.zenravik.base.base.BaseViewModel;

public class ProductDynamicsViewModel extends BaseViewModel {

}

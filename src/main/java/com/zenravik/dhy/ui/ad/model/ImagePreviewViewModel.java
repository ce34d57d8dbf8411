/*
 * Empty view model that inherits all its behaviour from BaseViewModel.
 */
package com.zenravik.dhy.ui.ad.model;

import com.zenravik.base.base.BaseViewModel;

public class ImagePreviewViewModel extends BaseViewModel {
}

/*
 * Runtime permission helpers built on the utilcode PermissionUtils and PermissionDialog, each
 * dialog shown over the current top activity. getCamera and getStorage answer at once through
 * onBackOkClick when the permissions are already granted. Otherwise they first show an explanation
 * dialog and start the system request only after the user taps confirm. A denial reports false and
 * then calls openSys, which offers a jump to the app's system settings page. Tapping cancel on the
 * explanation dialog just closes it without calling back.
 */
package com.zenravik.base.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.zenravik.base.dialog.PermissionDialog;

import java.util.List;

/**
 * *******************************************************************************************************************
 * 类                名：BasePermission
 * 描                述：基础权限
 * *******************************************************************************************************************
 */
public class BasePermission {

    /**
     * 调用相机及存储权限
     *
     * @param click 是否允许权限
     */
    public static void getCamera(onBackOkClick click) {
        // When both groups are already granted, the callback fires synchronously with true and no
        // dialog is shown.
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            click.onOk(true);
        } else {
            // The dialog is built on ActivityUtils.getTopActivity(), so a foreground activity is
            // needed at call time.
            PermissionDialog dialog = new PermissionDialog(ActivityUtils.getTopActivity());
            dialog.setTitle("允许使用您的相机、存储权限，以便您能正常使用投诉、修改头像、发布动态功能" + "\n" +
                            "可在手机设置->应用管理->权限中取消授予该权限")
                    .setCancel("不允许").setDetermine("允许")
                    .setOnSweetClickListener(which -> {
                        // Cancel (index 1) only dismisses; click.onOk is not called on this path,
                        // so the caller gets no result.
                        if (which == 1) {
                            dialog.dismiss();
                        } else {
                            // Confirm (index 2) closes the dialog and then starts the runtime
                            // request for the two group names passed to PermissionUtils.
                            dialog.dismiss();
                            PermissionUtils.permission("CAMERA", "STORAGE")
                                    .callback(new PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionsGranted) {
                                            // True is reported only when the granted list holds
                                            // exactly three entries; for any other count this
                                            // branch makes no callback.
                                            if (permissionsGranted.size() == 3) {
                                                click.onOk(true);
                                            }
                                        }

                                        @Override
                                        public void onDenied(
                                                List<String> permissionDeniedForever, List<String> permissionsDenied) {
                                            // False is reported before the settings prompt
                                            // appears, for both temporary and permanent denial,
                                            // since neither list is inspected.
                                            click.onOk(false);
                                            openSys();
                                        }
                                    }).request();
                        }
                    }).show();
        }
    }

    /**
     * 跳转到系统设置
     */
    public static void openSys() {
        // Not linked to any callback: choosing to open only leaves for the system app-details
        // settings screen, and changes made there are not reported back to the caller.
        PermissionDialog dialog = new PermissionDialog(ActivityUtils.getTopActivity());
        dialog.setTitle("暂无权限，需要手动开启权限才能使用" + "\n" + "是否打开？")
                .setCancel("取消").setDetermine("打开")
                .setOnSweetClickListener(which -> {
                    // Index 1 closes the prompt and stays in the app.
                    if (which == 1) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        PermissionUtils.launchAppDetailsSettings();
                    }
                }).show();
    }

    /**
     * 调用存储权限
     *
     * @param click 是否允许权限
     */
    public static void getStorage(onBackOkClick click) {
        // Same flow as getCamera, but it checks and requests only the storage group.
        if (PermissionUtils.isGranted("STORAGE")) {
            click.onOk(true);
        } else {
            PermissionDialog dialog = new PermissionDialog(ActivityUtils.getTopActivity());
            dialog.setTitle("允许使用您的相机、存储权限，以便您能正常保存图片至系统相册与转发功能" + "\n" +
                            "可在手机设置->应用管理->权限中取消授予该权限")
                    .setCancel("不允许").setDetermine("允许")
                    .setOnSweetClickListener(which -> {
                        if (which == 1) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            PermissionUtils.permission("STORAGE")
                                    .callback(new PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionsGranted) {
                                            // Success here needs exactly two granted entries; with
                                            // any other count no callback is made from this
                                            // branch.
                                            if (permissionsGranted.size() == 2) {
                                                click.onOk(true);
                                            }
                                        }

                                        @Override
                                        public void onDenied(
                                                List<String> permissionDeniedForever, List<String> permissionsDenied) {
                                            // As in getCamera, any denial reports false and then
                                            // offers the settings prompt.
                                            click.onOk(false);
                                            openSys();
                                        }
                                    }).request();
                        }
                    }).show();
        }
    }

    /**
     * Single-method result callback: true means the permissions are granted, false that the
     * request was denied.
     */
    public interface onBackOkClick {
        void onOk(boolean isOk);
    }
}

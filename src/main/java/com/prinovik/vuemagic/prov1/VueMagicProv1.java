/*
 * Builds this activity's menu as four MenuItem entries, each holding the Intent its selection
 * carries. Only the camera entry's enabled flag depends on the device.
 */
package com.prinovik.vuemagic.prov1;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.prinovik.android.vuemagic.CameraFragment;
import com.prinovik.android.vuemagic.MainActivity;
import com.prinovik.android.vuemagic.MenuItem;
import com.prinovik.android.vuemagic.WebNavigationFragment;

import java.util.ArrayList;

public class VueMagicProv1 extends MainActivity {

  // /////////////////////////////////
  // Protected methods
  // /////////////////////////////////

  @Override
  protected final ArrayList loadItems() {

    Intent intent;
    MenuItem item;
    // Capacity 8 is only an initial size, so the four adds below never grow the list.
    ArrayList list = new ArrayList(8);

    // Documents
    item = new MenuItem(
        R.drawable.ic_document, getString(R.string.documents_title), 2);
    intent = new Intent();
    intent.setAction(Intent.ACTION_PICK);
    // ACTION_PICK with a MIME wildcard leaves the handling app to be resolved at start time.
    intent.setType("application/*");
    item.intent = intent;
    list.add(item);

    // Albums
    item = new MenuItem(
        R.drawable.ic_picture, getString(R.string.albums_title), 3);
    intent = new Intent();
    intent.setAction(Intent.ACTION_PICK);
    intent.setType("image/*");
    item.intent = intent;
    list.add(item);

    // Web
    item = new MenuItem(R.drawable.ic_web, getString(R.string.web_title), 4);
    // Passing a class makes the intent explicit, so it targets WebNavigationFragment whatever its
    // action.
    intent = new Intent(this, WebNavigationFragment.class);
    intent.setAction(Intent.ACTION_VIEW);
    intent.setDataAndType(
        Uri.parse(getString(R.string.web_default_url)), "text/html");
    item.intent = intent;
    list.add(item);

    // Camera
    item = new MenuItem(
        R.drawable.ic_camera, R.drawable.ic_camera_disable, getString(R.string.camera_title), 6);
    intent = new Intent(this, CameraFragment.class);
    intent.setAction("android.media.action.VIDEO_CAPTURE");
    intent.setType("video/*");
    item.intent = intent;
    // Without a camera feature, the entry stays in the list and only enabled turns false.
    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
      item.enabled = true;
    } else {
      item.enabled = false;
    }
    list.add(item);

    return list;
  }
}

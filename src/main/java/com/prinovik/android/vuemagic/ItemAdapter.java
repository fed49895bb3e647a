/*
 * Feeds a list of ListItem rows to a list view, and each row supplies its own view type and view.
 * There is one view type per ItemType constant, so getViewType must return 0 to 5. The resource id
 * given to the base class is 0 because getView never uses it.
 */
package com.prinovik.android.vuemagic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public final class ItemAdapter extends ArrayAdapter {
  private LayoutInflater inflater;
  private List items;

  public ItemAdapter(Context context, List list) {
    super(context, 0, list);
    items = list;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  @Override
  public int getItemViewType(int position) {
    return ((ListItem) items.get(position)).getViewType();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return ((ListItem) items.get(position)).getView(inflater, convertView);
  }

  @Override
  public int getViewTypeCount() {
    return ItemType.values().length;
  }

  @Override
  public boolean isEnabled(int position) {
    // Reading the item makes an out-of-range position fail here the same way as in getView; every
    // valid row is enabled.
    items.get(position);
    return true;
  }

}

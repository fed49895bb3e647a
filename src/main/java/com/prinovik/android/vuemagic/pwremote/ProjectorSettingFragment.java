/*
 * Turns the projector's grouped RemoteEntry settings into a list of preferences and passes the
 * user's changes back to PWRemote. groupEntries must run before any other method that reads
 * groups, because it builds the filtered group list that they all scan. buildPreferences turns
 * that list into categories and preferences inside a PreferenceListAdapter. When new values
 * arrive, updateEntryValue or setEntryEnabled changes the model and refreshPreference updates the
 * matching row. User edits go to PWRemote through onPreferenceChange. Keystone clicks start the
 * manual or auto keystone activity, and onActivityResult may restore the keystone state saved in
 * the fields before the auto run.
 */
package com.prinovik.android.vuemagic.pwremote;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.prinovik.android.pwremote.PWRemote;
import com.prinovik.android.pwremote.RemoteEntry;
import com.prinovik.android.pwremote.RemoteFourCornerEntry;
import com.prinovik.android.pwremote.RemoteGroupEntry;
import com.prinovik.android.pwremote.RemoteIntEntry;
import com.prinovik.android.pwremote.RemoteRectEntry;
import com.prinovik.android.pwremote.RemoteSessionEntry;
import com.prinovik.android.pwremote.RemoteStringEntry;
import com.prinovik.android.vuemagic.ResourceIds;
import com.prinovik.android.vuemagic.engine.PresenterManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ProjectorSettingFragment extends android.support.v4.app.ListFragment implements
                                            Preference.OnPreferenceChangeListener,
                                            Preference.OnPreferenceClickListener {

    private static final String   TAG = "[VMagic]ProjectorSettingFragment";
    /**
     * Read from the "arg_host" argument in onCreate; given to the keypad preference and activity,
     * and used to ask PresenterManager for this client's region.
     */
    private String host;
    /**
     * Filled by groupEntries and holds only non-null RemoteGroupEntry objects; it is null until
     * groupEntries runs, so every scan below needs that call first.
     */
    private ArrayList groups;
    /**
     * Locale key for the localized title lookups: the language code alone, or language plus
     * country for "zh" (see onCreate).
     */
    private String language;

    /**
     * The dialog-style preference last opened from the list, kept so onDestroy can close its
     * dialog; null when the last click went to a click listener.
     */
    private Preference           activePreference;
    private AlertDialog          autoKeystoneDialog;
    /**
     * The snapshot fields here and below are written in onPreferenceClick just before the auto
     * keystone run, and applyKeystoneValues reads them back.
     */
    private int horizontalKeystone;
    private int verticalKeystone;
    private Point [] savedCorners;

    /**
     * Linear search through each group's top-level entries for a matching id; the first match wins
     * and null means none. Choice entries linked inside a RemoteGroupEntry are not searched, and
     * every entry needs a non-null id because equals is called on it.
     */
    private RemoteEntry findEntryById(String id) {
        RemoteEntry entry = null;
        for(Iterator iter = groups.iterator(); iter.hasNext(); ) {
            RemoteGroupEntry group = (RemoteGroupEntry)iter.next();
            if(group == null) {
                continue;
            }

            Iterator iter1 = group.groupList.iterator();
            while(iter1.hasNext()) {
                entry = (RemoteEntry)iter1.next();
                if(entry.id.equals(id)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Same two-level search as findEntryById, but it matches the int parameter; it is used to find
     * the keystone entries 107, 125 and 142.
     */
    private RemoteEntry findEntryByParameter(int parameter) {
        RemoteEntry entry = null;
        for(Iterator iter = groups.iterator(); iter.hasNext(); ) {
            RemoteGroupEntry group = (RemoteGroupEntry)iter.next();
            if(group == null) {
                continue;
            }

            Iterator iter1 = group.groupList.iterator();
            while(iter1.hasNext()) {
                entry = (RemoteEntry)iter1.next();
                if(entry.parameter == parameter) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Installs an empty adapter so the list shows nothing until buildPreferences replaces it with
     * a filled one.
     */
    public void initAdapter() {
        List preferences = new ArrayList();
        PreferenceListAdapter adapter = new PreferenceListAdapter(getActivity(), preferences);
        setListAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Stops the device screen from turning off while the settings list is shown.
        view.setKeepScreenOn(true);
        return view;
    }


    // return the corresponding preference being updated
    // null means the preference not updated
    public RemoteEntry updateEntryValue(int parameter, RemoteEntry newEntry) {
        // Groups are searched in order, and the first match in any group ends the search.
        for(Iterator iterator = groups.iterator(); iterator.hasNext();) {
            RemoteGroupEntry group = (RemoteGroupEntry)iterator.next();
            if(group == null) {
                continue;
            }

            // A session-list update (group 5005 and incoming parameter 1316) replaces every 1316
            // entry in that group with the children of newEntry, which must be a RemoteGroupEntry.
            if(group.parameter == 5005 && parameter == 1316) {
                // Replace the session List
                // 1. Remove session list from the entries
                boolean found = true;

                // The scan restarts after each removal, so it never keeps stepping through an
                // iterator over a list it just changed; it stops when one full pass finds no 1316
                // entry.
                while(found) {
                    Iterator it = group.groupList.iterator();
                    found = false;
                    while(it.hasNext()) {
                        RemoteEntry tempEntry = (RemoteEntry)it.next();
                        if(tempEntry.parameter == 1316) {
                            // found session list entry
                            group.groupList.remove(tempEntry);
                            found = true;
                            break;
                        }
                    }
                }

                // 2. Put the new session entries into the group
                for(Iterator subit = ((RemoteGroupEntry)newEntry).groupList.iterator(); subit.hasNext(); ) {
                    // The new sessions go at the end, after any entries in the group that are not
                    // sessions.
                    group.groupList.add((RemoteEntry)subit.next());
                }
                // Returns the whole group, so refreshPreference takes its session branch
                // (parameter 5005) and rebuilds the rows under that category.
                return group;
            }

            for(Iterator iter = group.groupList.iterator(); iter.hasNext();) {
                RemoteEntry entry = (RemoteEntry)iter.next();
                // A direct match copies the whole value into the existing entry, so any preference
                // holding that entry sees the change.
                if(entry.parameter == parameter) {
                    // single parameter entry
                    entry.copyValue(newEntry);
                    return entry;
                }  else if(entry instanceof RemoteGroupEntry) {
                    // there is inter dependency item in groups
                    RemoteGroupEntry rge = (RemoteGroupEntry)entry;
                    if(rge.groupEntry != null) {
                        if(rge.groupEntry.parameter == parameter) {
                            ((RemoteIntEntry)rge.groupEntry).value = ((RemoteIntEntry)newEntry).value;
                            // When the match is the value entry linked to a choice, only its int
                            // value is copied, and the choice entry is returned so
                            // refreshPreference finds the ChoicePreference keyed by the choice's
                            // id.
                            return rge;
                        }
                    }
                }
            }
        }
        // Null tells the caller that no entry had this parameter and nothing needs refreshing.
        return null;
    }

    // return the corresponding preference being updated
    public RemoteEntry setEntryEnabled(int parameter, boolean enabled) {
        // Uses the same search and return rules as updateEntryValue, but has no special case for
        // sessions.
        for(Iterator iterator = groups.iterator(); iterator.hasNext();) {
            RemoteGroupEntry group = (RemoteGroupEntry)iterator.next();
            if(group == null) {
                continue;
            }

            for(Iterator iter = group.groupList.iterator(); iter.hasNext();) {
                RemoteEntry entry = (RemoteEntry)iter.next();
                if(entry.parameter == parameter) {
                    // single parameter entry
                    entry.enable = enabled;
                    return entry;
                } else if(entry instanceof RemoteGroupEntry) {
                    // there is inter dependency item in groups
                    RemoteGroupEntry rge = (RemoteGroupEntry)entry;
                    if(rge.groupEntry != null) {
                        if(rge.groupEntry.parameter == parameter) {
                            rge.groupEntry.enable = enabled;
                            return entry;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PWRemote pwr = PWRemote.getInstance();

        // Only request code 4, the auto keystone run, is handled; codes 1 to 3 from
        // startKeystoneActivity end in the default branch and are ignored.
        switch(requestCode) {
        default:
            return;

        case 4:
            // auto keystone activity result
            if(resultCode == 0) {
                Log.d(TAG, "User cancel the auto keystone adjustment.");
                // On cancel, the keystone or corner values saved before the run are written back
                // to the projector.
                applyKeystoneValues();
                return;
            }
            // Both results open the manual corner editor. Code 2 first restores the saved values;
            // code 1 keeps whatever the auto run left.
            if(resultCode == 1 || resultCode == 2) {
                Log.d(TAG, "User want to adjust four corners manually.");
                if(resultCode == 2) {
                    // apply the saved keystone values
                    applyKeystoneValues();
                }
                // The four-corner entry (parameter 142) must exist here, since its id is read at
                // once; startKeystoneActivity sends it with request code 3.
                RemoteEntry entry = findEntryByParameter(142);
                String title = pwr.getLocalizedString("upname_lang.json", language,  entry.id);
                RemoteRectEntry re = pwr.getResolution();
                // Without a known resolution the manual editor is not opened.
                if(re != null) {
                    startKeystoneActivity(title, re.value.width(), re.value.height(), entry);
                }
            }
            return;
        }
    }

    /**
     * Builds a flat list in group order: each group's category comes first, followed by one
     * preference per entry. The preference type is picked by the first matching test. Because the
     * group 5006 test comes before the type tests, an int entry in that group gets a
     * StyledPreference with a click listener, not a number picker.
     */
    public void buildPreferences(Context context, PWRemote remote) {
        List preferences = new ArrayList();    // new list container for the grouped entries

        // Looked up once and copied into every region preference; either may be null, and then the
        // region preference keeps its own default.
        RemoteIntEntry regionIdMaskEntry = (RemoteIntEntry)remote.getEntry(1318);
        RemoteIntEntry region0VisibleEntry = (RemoteIntEntry)remote.getEntry(1320);
        // No null check is needed, because groupEntries only ever adds non-null groups.
        for(Iterator iterator = groups.iterator(); iterator.hasNext();) {
            RemoteGroupEntry group = (RemoteGroupEntry)iterator.next();
            PreferenceCategory category = new StyledPreferenceCategory(context);
            category.setKey(group.id);  // Generate non null key for this category
            category.setTitle(remote.getLocalizedString("upname_lang.json", language, group.id));
            preferences.add(category);
            for(Iterator iter = group.groupList.iterator(); iter.hasNext(); ) {
                RemoteEntry entry = (RemoteEntry)iter.next();
                Preference preference;  // generate the corresponding preference
                if(entry.parameter == 5004) {
                    preference = new KeypadDialogPreference(context, host);
                } else if(group.parameter == 5006) {
                    preference = new StyledPreference(context);
                } else if(entry.parameter == 1316) {
                    preference = new RegionPreference(context);
                } else if(entry instanceof RemoteGroupEntry) {
                    preference = new ChoicePreference(context);
                } else if(entry instanceof RemoteIntEntry) {
                    preference = new NumberPickerPreference(context);
                } else {
                    preference = new StyledPreference(context);
                }

                preference.setKey(entry.id);    // generate non null key for preference to handle it

                // Session entries take their title from their own name, not from the localized
                // table, and must be RemoteSessionEntry objects for this cast.
                if (entry.parameter == 1316) {
                    preference.setTitle(((RemoteSessionEntry) entry).name);
                } else {
                    preference.setTitle(remote.getLocalizedString("upname_lang.json", language, entry.id));
                }

                String summary;
                // The 125 entry's summary also shows the 107 entry found in the same group. For
                // example, if their toString values are "3" and "-2", the summary is "H(3) V(-2)";
                // if no 107 entry is in the group, it is "3".
                if(entry.parameter == 125) {
                    summary = "";

                    // find v keystone
                    for(Iterator it = group.groupList.iterator(); it.hasNext();) {
                        RemoteEntry v = (RemoteEntry)it.next();
                        if(v.parameter == 107) {
                            summary = String.format("V(%s)", v.toString());
                            break;
                        }
                    }

                    if(summary.length() > 0) {
                        summary = String.format("H(%s) %s", entry.toString(), summary);
                    } else {
                        summary = entry.toString();
                    }
                } else if (entry.parameter == 115) {
                    summary = "";
                } else {
                    summary = entry.toString();
                }
                preference.setSummary(summary);

                // Entries in group 5006 send clicks to onPreferenceClick, which starts the
                // keystone activities.
                if (group.parameter == 5006) {
                    preference.setOnPreferenceClickListener(this);
                    preference.setEnabled(entry.enable);
                } else if(entry.parameter == 5004) {
                    // The keypad entry gets no listener; onListItemClick opens its dialog.
                    preference.setEnabled(entry.enable);
                } else if (entry.parameter == 1316) {
                    RegionPreference rp = (RegionPreference)preference;
                    RemoteSessionEntry rse = (RemoteSessionEntry)entry;
                    rp.setEnabled(entry.enable);
                    rp.setDialogTitle(rse.name);
                    rp.setTitle(rse.name);
                    rp.onRegionReceived(rse.region);
                    rp.setIp(rse.ip);
                    if (regionIdMaskEntry != null) {
                        rp.regionMask = regionIdMaskEntry.value;
                    }
                    if (region0VisibleEntry != null) {
                        rp.region0Visible = region0VisibleEntry.value;
                    }
                }
                else if (entry instanceof RemoteGroupEntry) {
                    // The choice is enabled only when both the choice entry and its linked value
                    // entry are enabled; groupEntry must have been linked by groupEntries, and it
                    // must be a RemoteIntEntry.
                    ChoicePreference cp = (ChoicePreference) preference;
                    cp.setOnPreferenceChangeListener(this);
                    RemoteGroupEntry rge = (RemoteGroupEntry) entry;
                    boolean enabled = rge.groupEntry.enable;
                    cp.setEnabled(entry.enable && enabled);
                    cp.setEntries(rge.getEntries(language));
                    cp.setEntryValues(rge.getEntryValues());
                    // The value is stored as a string so it can match one of the string entry
                    // values.
                    cp.setValue(String.valueOf(((RemoteIntEntry) rge.groupEntry).value));
                    cp.setNegativeButtonText("");
                    // This replaces the title set above with the localized name of the linked
                    // value entry.
                    cp.setTitle(remote.getLocalizedString("upname_lang.json", language, rge.groupEntry.id));
                    String text = (String) cp.getEntry();  // set the summary corresponding to its current value
                    if (text == null) {
                        // no entry matches the current value, so fall back to the first entry
                        CharSequence[] entries = cp.getEntries();
                        if ((entries != null) && (entries.length > 0)) {
                            text = (String) entries[0];
                        } else {
                            text = "";
                        }
                    }
                    cp.setSummary(text);
                } else if (entry instanceof RemoteIntEntry) {
                    // Unlike the other branches, there is no direct setEnabled call here; the
                    // picker is given the whole int entry.
                    NumberPickerPreference npp = (NumberPickerPreference) preference;
                    npp.setOnPreferenceChangeListener(this);
                    npp.setRemoteEntry((RemoteIntEntry) entry);
                } else {
                    preference.setEnabled(entry.enable);
                }
                preferences.add(preference);
            }
        }
        // Replaces any earlier adapter, so calling this again rebuilds the list from the current
        // groups.
        PreferenceListAdapter adapter = new PreferenceListAdapter(getActivity(), preferences);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // A preference with a click listener runs it directly and clears activePreference; dialog
        // preferences are remembered so onDestroy() can close their dialog.
        Preference preference = (Preference)listView.getItemAtPosition(position);
        // A click listener takes priority over the type checks, so group 5006 rows always go to
        // onPreferenceClick.
        Preference.OnPreferenceClickListener listener = preference.getOnPreferenceClickListener();
        if (listener != null) {
            activePreference = null;
            listener.onPreferenceClick(preference);
        } else if (preference instanceof KeypadDialogPreference) {
            activePreference = preference;
            ((KeypadDialogPreference) preference).showDialog();
        } else if (preference instanceof NumberPickerPreference) {
            activePreference = preference;
            ((NumberPickerPreference) preference).showDialog();
        } else if (preference instanceof RegionPreference) {
            activePreference = preference;
            ((RegionPreference) preference).showDialog();
        } else if (preference instanceof ChoicePreference) {
            activePreference = preference;
            ((ChoicePreference) preference).showChoices();
        } else {
            activePreference = null;
        }
    }

    public void refreshPreference(RemoteEntry newEntry) {
        PreferenceListAdapter adapter = (PreferenceListAdapter)getListAdapter();
        // A preference with newEntry.id must exist for every branch below except the session
        // branch, which uses it only to get a key.
        Preference preference = adapter.findPreference(newEntry.id);
        // For a session update, newEntry is the group returned by updateEntryValue, so its id
        // matches the category key and the index found is the category's position.
        if(newEntry.parameter == 5005) {
            PWRemote pwr = PWRemote.getInstance();
            RemoteGroupEntry session_list = (RemoteGroupEntry)newEntry;
            RemoteIntEntry regionIdMaskEntry = (RemoteIntEntry)pwr.getEntry(1318);
            RemoteIntEntry region0VisibleEntry = (RemoteIntEntry)pwr.getEntry(1320);
            int groupIndex = adapter.indexOfKey(preference.getKey());
            if(groupIndex >= 0) {
                // Each new session is updated or added under the category. pruneGroup then gets
                // the full new list, so it can drop sessions that are gone.
                for(Iterator it = session_list.groupList.iterator(); it.hasNext(); ) {
                    RemoteSessionEntry session_entry = (RemoteSessionEntry)it.next();
                    adapter.updateSession(groupIndex, getActivity(), session_entry,
                            regionIdMaskEntry, region0VisibleEntry);
                }

                adapter.pruneGroup(groupIndex, session_list);
            }
        } else if (newEntry.parameter == 107) {
            preference.setSummary(newEntry.toString());
            preference.setEnabled(newEntry.enable);
            // refresh h keystone too
            RemoteEntry he = findEntryByParameter(125);
            if (he != null) {
                String value = String.format("H(%s) V(%s)", he.toString(), newEntry.toString());
                Preference p2 = adapter.findPreference(he.id);
                if(p2 != null) {
                    p2.setSummary(value);
                }
            }
        } else if (newEntry.parameter == 125) {
            RemoteEntry ve = findEntryByParameter(107);
            if (ve != null) {
                preference.setSummary(String.format("H(%s) V(%s)", newEntry.toString(), ve.toString()));
            } else {
                preference.setSummary(newEntry.toString());  // update preference summary by the new value
            }
            preference.setEnabled(newEntry.enable);  // also update the enabled status
            if (ve != null) {
                // refresh v keystone too
                String value = ve.toString();
                Preference p2 = adapter.findPreference(ve.id);
                if(p2 != null) {
                    p2.setSummary(value);
                }
            }
        } else {
            // Mirrors the summary rules in buildPreferences, so a refreshed row looks the same as
            // a newly built one.
            if(newEntry.parameter == 115) {
                preference.setSummary("");
            } else {
                preference.setSummary(newEntry.toString());  // update preference summary by the new value
            }
            preference.setEnabled(newEntry.enable);		   // also update the enabled status
            // A ChoicePreference refresh needs newEntry to be a RemoteGroupEntry with a linked
            // value entry; updateEntryValue returns that group when the linked value matches.
            if(preference instanceof ChoicePreference)
            {
                ChoicePreference chpreference = (ChoicePreference)preference;
                RemoteGroupEntry rge = (RemoteGroupEntry)newEntry;
                chpreference.setEntries(rge.getEntries(language));
                chpreference.setEntryValues(rge.getEntryValues());
                chpreference.setValue(String.valueOf(((RemoteIntEntry)rge.groupEntry).value));
                chpreference.setNegativeButtonText("");
                String text = (String) chpreference.getEntry();  // set the summary corresponding to its current value
                if (text == null) {
                    // Try to pick up the first entry available
                    CharSequence[] entries = chpreference.getEntries();
                    if ((entries != null) && (entries.length > 0)) {
                        text = (String) entries[0];
                    } else {
                        text = "";
                    }
                }
                chpreference.setSummary(text);
                boolean enabled = rge.groupEntry.enable;
                chpreference.setEnabled(rge.enable && enabled);
            } else  if(preference instanceof NumberPickerPreference)
            {
                NumberPickerPreference npp = (NumberPickerPreference)preference;
                npp.setRemoteEntry((RemoteIntEntry) newEntry);
            }
        }
        // Tells the list to redraw, since summaries and enabled states were changed directly on
        // preference objects.
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts the manual editor with request code 1 for entry 107, 2 for entry 125 and 3 for entry
     * 142. For any other parameter it returns false and starts nothing.
     */
    private boolean startKeystoneActivity(String title, int projectorWidth, int projectorHeight, RemoteEntry entry) {
        boolean ret = false;
        Intent intent = new Intent(getActivity(), KeystoneManualActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("title", title);
        intent.putExtra("projectorWidth", projectorWidth);
        intent.putExtra("projectorHeight", projectorHeight);
        if (entry.parameter == 107) {
            // For the vertical case the horizontal value is copied into a new entry, or set to 0
            // when the 125 entry is missing, so the extra always holds a horizontal entry.
            RemoteIntEntry ve = (RemoteIntEntry) entry;
            RemoteIntEntry he = (RemoteIntEntry) findEntryByParameter(125);
            if (he == null) {
                he = new RemoteIntEntry(0);
            } else {
                he = new RemoteIntEntry(he.value);
            }
            intent.putExtra("keystoneVertical", ve);
            intent.putExtra("keystoneHorizontal", he);
            startActivityForResult(intent, 1);
            ret = true;
        } else if (entry.parameter == 125) {
            // For the horizontal case the stored 107 entry itself is passed, or a new entry with
            // value 0 when it is missing.
            RemoteIntEntry he = (RemoteIntEntry) entry;
            RemoteIntEntry ve = (RemoteIntEntry) findEntryByParameter(107);
            if (ve == null) {
                ve = new RemoteIntEntry(0);
            }
            intent.putExtra("keystoneVertical", ve);
            intent.putExtra("keystoneHorizontal", he);
            startActivityForResult(intent, 2);
            ret = true;
        } else if (entry.parameter == 142) {
            intent.putExtra("keystoneCorner", (RemoteFourCornerEntry) entry);
            startActivityForResult(intent, 3);
            ret = true;
        }
        return ret;
    }

    /**
     * Restores the state saved before the auto run. Non-zero saved keystone values are written
     * back; otherwise the saved corners are. For example, V=5 and H=0 sends 5 and 0, while V=0 and
     * H=0 sends savedCorners.
     */
    private void applyKeystoneValues() {
        PWRemote pwr = PWRemote.getInstance();
        // savedCorners is set whenever this runs, because request code 4 is only started after
        // onPreferenceClick fills the snapshot.
        if(verticalKeystone != 0 || horizontalKeystone != 0) {
            RemoteEntry v = findEntryByParameter(107);
            RemoteEntry h = findEntryByParameter(125);
            pwr.setIntValue(v.parameter, verticalKeystone);
            pwr.setIntValue(h.parameter, horizontalKeystone);
        } else {
            pwr.setFourCorners(savedCorners);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment requires arguments that include "arg_host".
        host = getArguments().getString("arg_host");
        language = Locale.getDefault().getLanguage();
        // Only Chinese gets the country suffix; for example language "zh" with country "TW"
        // becomes "zh_TW", while English stays "en".
        if (language.equals("zh")) {
            language = language + "_" + Locale.getDefault().getCountry();
        }
        Log.i(TAG, "AppLocale: " + language);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Log.d(TAG, "onPreferenceChange: " + preference.getKey());
        PWRemote pwr = PWRemote.getInstance();
        // Preference keys are entry ids, as set in buildPreferences, so this finds the model entry
        // behind the row.
        RemoteEntry entry = findEntryById(preference.getKey());
        if (pwr == null || entry == null) {
            return false;
        }
        // Entry 1315 takes a Boolean and sends 1 for true and 0 for false.
        if (entry.parameter == 1315) {
            boolean cb = (Boolean)newValue;
            if (entry != null) {
                if (cb) {
                    pwr.setIntValue(entry.parameter, 1);
                } else {
                    pwr.setIntValue(entry.parameter, 0);
                }
            }
        } else if (preference instanceof ChoicePreference) {
            // A choice sends the selected value to the linked value entry's parameter, not to the
            // choice entry's own. For example, the entry value "2" sends 2 to
            // groupEntry.parameter.
            RemoteGroupEntry rge = (RemoteGroupEntry) entry;
            pwr.setIntValue(rge.groupEntry.parameter, Integer.parseInt((String)newValue));
        } else if (preference instanceof NumberPickerPreference) {
            pwr.setIntValue(entry.parameter, (Integer)newValue);
        }
        // Returning true lets the preference accept the new value.
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Log.d(TAG, "onPreferenceClick: " + preference.getKey());
        PWRemote pwr = PWRemote.getInstance();
        RemoteRectEntry re = pwr.getResolution();
        RemoteEntry entry = findEntryById(preference.getKey());
        // Without a resolution or a matching entry the click is consumed and nothing happens, even
        // for the keypad entry.
        if(re == null || entry == null) {
            return true;
        }

        if (entry.parameter == 5004) {
            Intent intent = new Intent(getActivity(), KeypadActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("extra_host", host);
            startActivity(intent);
        }

        else if(entry.parameter == 115) {
            // keystone auto setting, only possible when the main screen is received by this client
            int autoWidth = re.value.width();
            int autoHeight = re.value.height();
            // check if we received the main screen.
            PresenterManager pm = PresenterManager.getInstance();
            // Auto adjustment is allowed only while PresenterManager is capturing and this host
            // has region id 1.
            boolean canAdjust = (pm.capturing && (pm.getRegionIdForClient(host) == 1));

            if(!canAdjust) {
                // Any earlier notice is closed before a new one is shown, so only one is ever
                // open.
                if(autoKeystoneDialog != null) {
                    autoKeystoneDialog.dismiss();
                }

                autoKeystoneDialog = new AlertDialog.Builder(getActivity())
                        .setMessage(ResourceIds.prepare_auto_keystone_dialog_msg)
                        .setNeutralButton(android.R.string.ok, null)
                        .create();
                autoKeystoneDialog.show();
                return true;
            }

            // get current v & h & 4 corner
            pwr = PWRemote.getInstance();

            // A missing keystone entry counts as 0, which leads applyKeystoneValues to restore the
            // corners instead.
            RemoteIntEntry rv = (RemoteIntEntry)findEntryByParameter(107);
            if(rv != null) {
                verticalKeystone = rv.value;
            }  else {
                verticalKeystone = 0;
            }

            RemoteIntEntry rh = (RemoteIntEntry)findEntryByParameter(125);
            if(rh != null) {
                horizontalKeystone = rh.value;
            }  else {
                horizontalKeystone = 0;
            }

            // Entry 142 must exist. The array is copied, but the Point objects inside it are
            // shared with the entry.
            RemoteFourCornerEntry rfc = (RemoteFourCornerEntry)findEntryByParameter(142);
            savedCorners = new Point[rfc.corners.length];
            System.arraycopy(rfc.corners, 0, savedCorners, 0, rfc.corners.length);

            // reset the four corners to the full projector area
            Point[] corners = new Point[] {
                    new Point(0, 0),
                    new Point(autoWidth - 1, 0),
                    new Point(autoWidth - 1, autoHeight - 1),
                    new Point(0, autoHeight - 1)
            };

            // The corners are reset to the whole projector area before measuring. For example,
            // 1920 x 1080 gives (0,0), (1919,0), (1919,1079) and (0,1079).
            pwr.setFourCorners(corners);

            // start the auto keystone activity
            Intent intent = new Intent(getActivity(), KeystoneAutoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("title", preference.getTitle());
            intent.putExtra("projectorWidth", autoWidth);
            intent.putExtra("projectorHeight", autoHeight);
            // The result comes back in onActivityResult under request code 4.
            startActivityForResult(intent,  4);
            return true;
        }  else {
            // Any other entry in group 5006 (107, 125 or 142) opens the manual editor, and this
            // method returns whether it was started.
            return startKeystoneActivity((String)preference.getTitle(),re.value.width(), re.value.height(), entry);
        }
        // Only the keypad branch reaches this line.
        return true;
    }

    @Override
    public void onStop() {
        // Closes the auto keystone notice when the fragment stops, and clears the field so a later
        // click starts fresh.
        if (autoKeystoneDialog != null) {
            autoKeystoneDialog.dismiss();
            autoKeystoneDialog = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // close the dialog of the preference opened from the list
        if (activePreference != null) {
            if (activePreference instanceof KeypadDialogPreference) {
                ((KeypadDialogPreference) activePreference).dismissDialog();
            } else if (activePreference instanceof NumberPickerPreference) {
                ((NumberPickerPreference) activePreference).dismissDialog();
            } else if (activePreference instanceof RegionPreference) {
                ((RegionPreference) activePreference).dismissDialog();
            } else if (activePreference instanceof ChoicePreference) {
                ((ChoicePreference) activePreference).dismissDialog();
            }
        }
        super.onDestroy();
    }

    /**
     * Makes entry the linked value of the first choice entry in src whose groupParameter equals
     * entry.parameter. The return value tells groupEntries whether to leave the entry out of the
     * displayed list.
     */
    private static boolean linkGroupEntry(RemoteGroupEntry src, RemoteEntry entry) {
        for(Iterator it = src.groupList.iterator(); it.hasNext(); ) {
            RemoteEntry tempEntry = (RemoteEntry)it.next();
            if(tempEntry instanceof RemoteGroupEntry) {
                RemoteGroupEntry rge = (RemoteGroupEntry)tempEntry;
                if(rge.groupParameter == entry.parameter) {
                    rge.groupEntry = entry;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like linkGroupEntry, but it stores the string value as the choice's langFile. A matching
     * entry must be a RemoteStringEntry.
     */
    private static boolean linkLangEntry(RemoteGroupEntry src, RemoteEntry entry) {
        for(Iterator it = src.groupList.iterator(); it.hasNext(); ) {
            RemoteEntry tempEntry = (RemoteEntry)it.next();
            if(tempEntry instanceof RemoteGroupEntry) {
                RemoteGroupEntry rge = (RemoteGroupEntry)tempEntry;
                if(rge.langParameter == entry.parameter) {
                    rge.langFile = ((RemoteStringEntry)entry).value;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds groups from src, keeping only groups 5001, 5002, 5003, 5005, 5006 and 5007. Except
     * for 5002, each kept group is a new RemoteGroupEntry with a filtered list, and the source
     * group's list is left unchanged.
     */
    public void groupEntries(ArrayList src) {
        groups = new ArrayList(10);

        for(Iterator iter10 = src.iterator(); iter10.hasNext();) {
            RemoteGroupEntry srcGroup = (RemoteGroupEntry)iter10.next();
            if(srcGroup == null)
                continue;

            // The first pass sets which entries choice 1173 links to; it must come before the
            // second pass, because the link methods match on these fields.
            if(srcGroup.parameter == 5001) {
                ArrayList list = new ArrayList(srcGroup.groupList.size());
                for(Iterator iter11 = srcGroup.groupList.iterator(); iter11.hasNext();) {
                    RemoteEntry tempEntry = (RemoteEntry)iter11.next();
                    if(tempEntry.parameter == 1173) {
                        ((RemoteGroupEntry)tempEntry).groupParameter = 1144;
                        ((RemoteGroupEntry)tempEntry).langParameter = 1177;
                    }
                }

                // Linked value and language entries are left out of the list, and so is any other
                // string entry; everything else is kept in order.
                for(Iterator iter12 = srcGroup.groupList.iterator(); iter12.hasNext();) {
                    RemoteEntry tempEntry = (RemoteEntry)iter12.next();
                    if(tempEntry.parameter == 1144) {
                        linkGroupEntry(srcGroup, tempEntry);
                    } else if(tempEntry.parameter == 1177) {
                        linkLangEntry(srcGroup, tempEntry);
                    } else if(!(tempEntry instanceof RemoteStringEntry)) {
                        list.add(tempEntry);
                    }
                }
                groups.add(new RemoteGroupEntry(srcGroup.id, srcGroup.parameter, srcGroup.enable, list));
            } else if(srcGroup.parameter == 5002) {
                // Group 5002 is kept as the same object, without filtering.
                groups.add(srcGroup);
            } else if(srcGroup.parameter == 5003) {
                // Same two passes as group 5001: choice 144 takes value 101 and language 1178, and
                // choice 1181 takes value 1162 with no language entry.
                ArrayList list = new ArrayList(srcGroup.groupList.size());
                for(Iterator iter13 = srcGroup.groupList.iterator(); iter13.hasNext();) {
                    RemoteEntry tempEntry = (RemoteEntry)iter13.next();
                    if(tempEntry.parameter == 144) {
                        ((RemoteGroupEntry)tempEntry).groupParameter = 101;
                        ((RemoteGroupEntry)tempEntry).langParameter = 1178;
                    } else if(tempEntry.parameter == 1181) {
                        ((RemoteGroupEntry)tempEntry).groupParameter = 1162;
                    }
                }

                for(Iterator iter14 = srcGroup.groupList.iterator(); iter14.hasNext();) {
                    RemoteEntry tempEntry = (RemoteEntry)iter14.next();
                    if(tempEntry.parameter == 101)
                        linkGroupEntry(srcGroup, tempEntry);
                    else if(tempEntry.parameter == 1178)
                        linkLangEntry(srcGroup, tempEntry);
                    else if(tempEntry.parameter == 1162)
                        linkGroupEntry(srcGroup, tempEntry);
                    else if(!(tempEntry instanceof RemoteStringEntry))
                        list.add(tempEntry);
                }
                groups.add(new RemoteGroupEntry(srcGroup.id, srcGroup.parameter, srcGroup.enable, list));
            } else if(srcGroup.parameter == 5005) {
                // Flattens the group: the children of each 1316 entry become direct members and
                // all other entries are dropped. buildPreferences and updateEntryValue treat the
                // 1316 entries in this group as sessions.
                ArrayList list = new ArrayList(srcGroup.groupList.size());
                for(Iterator iter15 = srcGroup.groupList.iterator(); iter15.hasNext();) {
                    RemoteEntry tempEntry1 = (RemoteEntry)iter15.next();
                    if(tempEntry1.parameter == 1316) {
                        RemoteGroupEntry tempGroupEntry = (RemoteGroupEntry)tempEntry1;
                        for(Iterator iter16 = tempGroupEntry.groupList.iterator(); iter16.hasNext();) {
                            RemoteEntry sessionEntry = (RemoteEntry)iter16.next();
                            list.add(sessionEntry);
                        }
                    }
                }
                groups.add(new RemoteGroupEntry(srcGroup.id, srcGroup.parameter, srcGroup.enable, list));
            } else if(srcGroup.parameter == 5006) {
                // Keeps only the keystone entries 107, 125, 142 and 115, in their source order.
                ArrayList list = new ArrayList(srcGroup.groupList.size());
                for(Iterator iter15 = srcGroup.groupList.iterator(); iter15.hasNext();) {
                    RemoteEntry tempEntry1 = (RemoteEntry)iter15.next();
                    if(tempEntry1.parameter == 107 ||
                            tempEntry1.parameter == 125 ||
                            tempEntry1.parameter == 142 ||
                            tempEntry1.parameter == 115)
                        list.add(tempEntry1);
                }
                groups.add(new RemoteGroupEntry(srcGroup.id, srcGroup.parameter, srcGroup.enable, list));
            } else if(srcGroup.parameter == 5007) {
                // No link fields are set here. Each int or string entry is kept only if no choice
                // entry in the group claims it, and entries of other types are always kept.
                ArrayList list = new ArrayList(srcGroup.groupList.size());
                for(Iterator iter15 = srcGroup.groupList.iterator(); iter15.hasNext();) {
                    RemoteEntry tempEntry1 = (RemoteEntry)iter15.next();
                    if(tempEntry1 instanceof RemoteIntEntry)
                    {
                        if(!linkGroupEntry(srcGroup, tempEntry1))
                            list.add(tempEntry1);
                    } else
                    if(tempEntry1 instanceof RemoteStringEntry)
                    {
                        if(!linkLangEntry(srcGroup, tempEntry1))
                            list.add(tempEntry1);
                    }  else {
                        list.add(tempEntry1);
                    }
                }
                groups.add(new RemoteGroupEntry(srcGroup.id, srcGroup.parameter, srcGroup.enable, list));
            }
        }
    }
}

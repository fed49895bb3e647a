/*
 * Holds a choice entry whose options are the RemoteEntry members of groupList and turns them into
 * parallel label and value arrays for a list picker. Labels come from PWRemote's localized strings
 * when langFile is set, otherwise from each member's id. Each value is the member's parameter
 * number as text. toString names the member whose parameter equals the int value of the linked
 * groupEntry.
 */
package com.prinovik.android.pwremote;

import java.util.ArrayList;
import java.util.Iterator;

public class RemoteGroupEntry extends RemoteEntry {
	public ArrayList groupList;
	public int groupParameter;
	public int langParameter;
	public RemoteEntry groupEntry;
	public String langFile;
	
	public RemoteGroupEntry(String displayName, int parameter,
			boolean enable, ArrayList groupList) {
		super(displayName, parameter, enable);
		this.groupList = groupList;
		// A null or empty option list forces the entry disabled, whatever enable was passed.
		if (groupList == null || groupList.size() == 0) {
			this.enable = false;
		}
		// -1 marks no linked group or language parameter, and an empty langFile selects plain ids
		// as labels.
		groupParameter = -1;
		langParameter = -1;
		groupEntry = null;
		langFile = "";
	}

	public RemoteGroupEntry(String displayName, int parameter,
			boolean enable, ArrayList groupList, int groupParameter, int langParameter) {
		super(displayName, parameter, enable);
		this.groupList = groupList;
		if (groupList == null || groupList.size() == 0) {
			this.enable = false;
		}
		this.groupParameter = groupParameter;
		this.langParameter = langParameter;
		groupEntry = null;
		langFile = "";
	}
	
	@Override
	public void copyValue(RemoteEntry re) {
		// Only the list reference is taken from the other entry, so both then share one list. The
		// cast throws if re is not a RemoteGroupEntry.
		groupList = ((RemoteGroupEntry)re).groupList;
	}
	
	public CharSequence[] getEntries(String name) {
		// Returns null rather than an empty array when there are no options.
		CharSequence[] cs = null;
		if ((groupList != null) && (groupList.size() != 0)) {
			PWRemote PWR = PWRemote.getInstance();
			cs = new CharSequence[groupList.size()];
			// A non-empty langFile routes every label through PWRemote.getLocalizedString, keyed
			// by name and the member id.
			if (langFile.length() > 0) {
				for (int i = 0; i < groupList.size(); i++) {
					cs[i] = PWR.getLocalizedString(langFile, name, ((RemoteEntry)groupList.get(i)).id);
				}
			} else {
				for (int i = 0; i < groupList.size(); i++) {
					cs[i] = ((RemoteEntry)groupList.get(i)).id;
				}
			}
		}
		return cs;
	}

	public CharSequence[] getEntryValues() {
		CharSequence[] cs = null;
		if ((groupList != null) && (groupList.size() != 0)) {
			cs = new CharSequence[groupList.size()];
			// Entry i of this array pairs with label i from getEntries. For example, members with
			// parameters 3 and 7 give "3" and "7".
			for (int i = 0; i < groupList.size(); i++)
				cs[i] = String.valueOf(((RemoteEntry)groupList.get(i)).parameter);
		}
		return cs;
	}
	
	@Override
	public String toString() {
		// groupEntry must be a RemoteIntEntry, or the cast below throws. With value 7, the member
		// whose parameter is 7 supplies the text, and no match gives "".
		if (groupEntry != null) {
			for (Iterator it = groupList.iterator(); it.hasNext();) {
				RemoteEntry re = (RemoteEntry) it.next();
				if (re.parameter == ((RemoteIntEntry)groupEntry).value) {
					return re.toString();
				}
			}
		}
		return "";
	}
}

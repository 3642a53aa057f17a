package com.jalvira.applycard.view.fragment;

import android.support.v4.app.Fragment;

/**
 * Card-application tab ("main_card"). Its module is not part of this build and MainActivity never
 * adds this tab, so the tab table only names this class.
 */
public class ACApplyCardFragment extends Fragment {
}

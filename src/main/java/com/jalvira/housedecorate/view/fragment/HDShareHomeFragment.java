package com.jalvira.housedecorate.view.fragment;

import android.support.v4.app.Fragment;

/**
 * Share-home tab ("main_decorate" / "main_encyclopedia"). MainActivity never adds these tabs, so the
 * tab table only names this class.
 */
public class HDShareHomeFragment extends Fragment {
}

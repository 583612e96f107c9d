package com.brivotec;

import androidx.fragment.app.Fragment;

/**
 * The floating panel shown over a playing video; registered with ComponentRegistry.
 */
public class PlayerPanelFragment extends Fragment {
}

package com.brivotec;

import androidx.fragment.app.Fragment;

/**
 * The floating panel shown over a playing video that carries a bookmark; registered with
 * ComponentRegistry.
 */
public class BookmarkPanelFragment extends Fragment {
}

/*
 * Deletes MediaStore image or video rows by id from a headless fragment and reports the outcome
 * through DeleteCallback. show() attaches the fragment with its arguments; onAttach picks the
 * content URI, registers a result launcher on Android 11+, then deletes each id on a background
 * thread. Ids deleted directly go into deletedIds, and the first RecoverableSecurityException
 * hands the remaining ids to the main thread, which launches the system delete-confirmation
 * request whose result arrives in onDeleteResult. Each path that reports to the callback also pops
 * the back stack, and onDestroyView unregisters the launcher, clears the callback and drops
 * pending posts.
 */
package com.hw.fragment;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeleteMediaFileFragment extends Fragment {

    /**
     * Set directly by show rather than stored in the arguments, so it is null on an instance the
     * framework recreates itself, and nothing is reported then.
     */
    public DeleteCallback callback;
    public ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    /**
     * Bound to the main looper so the worker thread's results reach the callback and fragment
     * manager on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ids known to be deleted; filled by the worker thread and, after confirmation, on the main
     * thread, and passed to both callback methods.
     */
    public final List<Long> deletedIds = new ArrayList<>();

    public interface DeleteCallback {
        void call(List<Long> deletedIds);

        void onCancel(List<Long> deletedIds);
    }

    /**
     * A type of 0 selects images and any other value selects videos.
     */
    public static void show(FragmentActivity activity, int type, ArrayList<Long> ids,
                            DeleteCallback callback) {
        DeleteMediaFileFragment fragment = new DeleteMediaFileFragment();
        fragment.callback = callback;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("ids", ids);
        fragment.setArguments(args);
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        // Added with no container or tag, so it has no view; the back-stack entry is what the
        // later popBackStack calls remove.
        fragmentTransaction.add(fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without arguments there is nothing to delete, so it reports a cancel with the
        // still-empty deletedIds.
        if (args == null) {
            getParentFragmentManager().popBackStack();
            if (callback != null) {
                callback.onCancel(deletedIds);
            }
            return;
        }
        ArrayList<Long> ids = (ArrayList<Long>) args.getSerializable("ids");
        if (ids == null) {
            getParentFragmentManager().popBackStack();
            if (callback != null) {
                callback.onCancel(deletedIds);
            }
            return;
        }
        // Registration has to happen before the fragment is created, which onAttach satisfies; it
        // is skipped below R because createDeleteRequest exists only from R.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                onDeleteResult(ids, result);
            });
        }
        mediaUri = args.getInt("type") == 0 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        new Thread() {
            @Override
            public void run() {
                // Deleted ids and ids failing with other exceptions are removed, while an id whose
                // delete returns 0 stays. Example: ids [1,2,3], 1 is deleted and 2 throws
                // RecoverableSecurityException, so deletedIds is [1] and [2,3] go to the
                // confirmation request.
                for (Iterator<Long> iterator = ids.iterator(); iterator.hasNext(); ) {
                    Long id = iterator.next();
                    if (id == null) {
                        continue;
                    }
                    try {
                        Uri uri = ContentUris.withAppendedId(mediaUri, id);
                        int i = requireActivity().getContentResolver().delete(uri, null, null);
                        if (i > 0) {
                            deletedIds.add(id);
                            iterator.remove();
                        }
                    } catch (Exception e) {
                        // Items not owned by this app need the user's confirmation on Android 11+
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                && e instanceof RecoverableSecurityException) {
                            handler.post(() -> {
                                requestDeleteFromThread(context, ids);
                            });
                            return;
                        }
                        iterator.remove();
                    }
                }
                // Reached only when no recoverable exception occurred; it reports through call
                // even if some ids failed.
                handler.post(this::finishWithResult);
            }

            public final void requestDeleteFromThread(Context context, ArrayList<Long> ids) {
                // Skips the request once the fragment is no longer added.
                if (!isAdded()) {
                    return;
                }
                launchDeleteRequest(context, ids);
            }

            public final void finishWithResult() {
                // Skips reporting and popping once the fragment is no longer added.
                if (!isAdded()) {
                    return;
                }
                if (callback != null) {
                    callback.call(deletedIds);
                }
                getParentFragmentManager().popBackStack();
            }
        }.start();
    }

    @RequiresApi(Build.VERSION_CODES.R)
    public final void launchDeleteRequest(Context context, ArrayList<Long> ids) {
        // One URI per remaining id, so a single system prompt covers all of them.
        List<Uri> uris = new ArrayList<>();
        for (Long id : ids) {
            Uri uri = ContentUris.withAppendedId(mediaUri, id);
            uris.add(uri);
        }
        PendingIntent pendingIntent = MediaStore.createDeleteRequest(context.getContentResolver(), uris);
        IntentSenderRequest request = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();

        deleteLauncher.launch(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (deleteLauncher != null) {
            deleteLauncher.unregister();
        }
        callback = null;
        // Dropping pending posts keeps the callback and launcher from running after teardown; a
        // post made later does nothing once the fragment is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public Uri mediaUri;

    public final void onDeleteResult(ArrayList<Long> ids, ActivityResult result) {
        // RESULT_OK means the user confirmed, so every id in the request counts as deleted; any
        // other code reports a cancel with only the ids deleted before the prompt.
        if (result.getResultCode() == Activity.RESULT_OK) {
            deletedIds.addAll(ids);
            if (callback != null) {
                callback.call(deletedIds);
            }
            getParentFragmentManager().popBackStack();
        } else {
            if (callback != null) {
                callback.onCancel(deletedIds);
            }
            getParentFragmentManager().popBackStack();
        }
    }
}

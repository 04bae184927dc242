/*
 * Dialog fragment that shows a web page. newInstance keeps the address in the fragment's
 * arguments, and onCreateView reads it back into a WebView that fills the dialog.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class PrivacyPolicyDialog extends DialogFragment {

    public static PrivacyPolicyDialog newInstance(String url) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        dialog.setArguments(arguments);
        return dialog;
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.loadUrl("https://" + requireArguments().getString("url"));
        return webView;
    }
}

/*
 * Opens the htmlfile activity when a list row is tapped and passes along which topic was picked.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import io.zaldatec.hrtech1882.Learn_SEO_Techniques.MainActivity;
import io.zaldatec.hrtech1882.Learn_SEO_Techniques.htmlfile;

public final class TopicClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public final int kind;

    public TopicClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, htmlfile.class);
        // The zero-based row position is sent as topics_number, so the value follows the order of
        // the adapter's items.
        intent.putExtra("topics_number", position);
        // The title comes from the adapter item's toString, so whatever object the adapter holds
        // must print as its display name.
        intent.putExtra("topicNames", parent.getItemAtPosition(position).toString());
        activity.startActivity(intent);
    }
}

/*
 * A tagview Tag that also carries an arbitrary tagObject.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import com.cunoraz.tagview.Tag;

public class TagModel extends Tag {
    public Object tagObject;

    public TagModel(String s) {
        super(s);
    }
}

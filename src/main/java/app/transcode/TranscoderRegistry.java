/*
 * Keeps an ordered list of transcoder entries and answers two questions: which transcoder turns
 * one resource class into another, and which result types are reachable. Both queries are
 * synchronized on the registry. Both return early when the source class is already assignable to
 * the target.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> cls, Class<R> cls2, ResourceTranscoder<Z, R> resourceTranscoder) {
            this.fromClass = cls;
            this.toClass = cls2;
            this.transcoder = resourceTranscoder;
        }
    }

    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> cls, Class<R> cls2) {
        // For the same class or a subtype, this returns a pass-through that casts the resource
        // without converting it. Example: asking for Bitmap to Object gives the pass-through.
        if (cls2.isAssignableFrom(cls)) {
            return (resource, options) -> (Resource<R>) resource;
        }
        Iterator it = this.entries.iterator();
        // The first matching entry in insertion order wins. An entry matches if it accepts a
        // supertype of cls and produces a subtype of cls2, so Bitmap to byte[] needs an entry from
        // Bitmap, or a superclass of it, to byte[].
        while (it.hasNext()) {
            TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
            if (transcoderEntry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.toClass)) {
                return transcoderEntry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    /**
     * Lists the distinct output classes reachable in one step, with duplicates skipped. An empty
     * list means there is no route.
     */
    public final synchronized ArrayList getTranscodeTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // When cls is directly assignable, the result is just cls2 and the entries are not
        // checked.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
                if (transcoderEntry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.toClass) && !arrayList.contains(transcoderEntry.toClass)) {
                    arrayList.add(transcoderEntry.toClass);
                }
            }
        }
        return arrayList;
    }
}

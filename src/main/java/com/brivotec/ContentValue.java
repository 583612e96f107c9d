package com.brivotec;

/**
 * Typed content: SEQUENCE { contentType OBJECT IDENTIFIER, content [0] EXPLICIT OPTIONAL }.
 */
public class ContentValue extends DerEncodable {
    public final ChallengeElement contentType;
    public final Encodable content;

    public ContentValue(ChallengeElement contentType, Encodable content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static ContentValue getInstance(Object obj) {
        if (obj == null || obj instanceof ContentValue) {
            return (ContentValue) obj;
        }
        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        Encodable content = null;
        if (seq.size() == 2) {
            TaggedElement tagged = (TaggedElement) seq.getObjectAt(1);
            if (!tagged.explicit || tagged.tagNo != 0) {
                throw new IllegalArgumentException("Bad tag for 'content'");
            }
            content = tagged.getObject();
        }
        return new ContentValue(ChallengeElement.getInstance(seq.getObjectAt(0)), content);
    }

    @Override
    public AbstractValue onCReqSuccess() {
        Asn1EncodableVector v = new Asn1EncodableVector();
        v.add(contentType);
        if (content != null) {
            v.add(new TaggedObject(true, 0, content));
        }
        return new DerSequence(v);
    }
}

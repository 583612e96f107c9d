/*
 * Holds a wrapped-key parameter set and converts it to and from an ASN.1 SEQUENCE of seven
 * positional elements, as laid out in the field comment. The sequence constructor reads each
 * element by position and casts it, then builds one KeyEntry per pair of neighbouring index bytes
 * from the matching entry's tables; toPrimitive writes the same layout back from those KeyEntry
 * objects. The array constructor builds the same state from short and int arrays with version 1,
 * and the getters convert the stored byte arrays back to short or int arrays via ArrayConvert on
 * each call.
 */
package com.brivotec;

public class WrappedKeyParams extends Asn1Base {

    /**
     * SEQUENCE {
     * 	version INTEGER or AlgorithmInfo,
     * 	primaryKeys SEQUENCE OF OCTET STRING,
     * 	nonce SEQUENCE { OCTET STRING },
     * 	secondaryKeys SEQUENCE OF OCTET STRING,
     * 	macKey SEQUENCE { OCTET STRING },
     * 	indices SEQUENCE { OCTET STRING },
     * 	entries SEQUENCE OF SEQUENCE {
     * 		tableA SEQUENCE OF SEQUENCE OF OCTET STRING,
     * 		tableB SEQUENCE OF SEQUENCE OF OCTET STRING,
     * 		tableC SEQUENCE OF OCTET STRING,
     * 		vector OCTET STRING
     * 	}
     * }
     */


    public Asn1Integer version;
    /**
     * Set only when the first element is not an INTEGER; toPrimitive writes it only when version
     * is null.
     */
    public AlgorithmInfo algorithmId;
    public byte[][] primaryKeys;
    public byte[] nonce;
    public byte[][] secondaryKeys;
    public byte[] macKey;
    /**
     * Held as one octet string; each pair of neighbouring bytes goes to one entry, so n bytes give
     * n - 1 entries.
     */
    public byte[] indices;
    public KeyEntry[] entries;

    public WrappedKeyParams(Asn1Sequence object) {
        int index = 0;
        // Element 0 decides the variant: an INTEGER sets version, anything else is parsed as
        // AlgorithmInfo and version stays null.
        if (object.getObjectAt(index) instanceof Asn1Integer) {
            version = Asn1Integer.getInstance(object.getObjectAt(index));
        } else {
            algorithmId = AlgorithmInfo.getInstance(object.getObjectAt(index));
        }

        // Every later element is cast directly, so a wrong type throws ClassCastException instead
        // of being skipped.
        Asn1Sequence sequencePrimaryKeys= (Asn1Sequence)object.getObjectAt(++index);
        primaryKeys =new byte[sequencePrimaryKeys.size()][];
        for(int i=0;i<sequencePrimaryKeys.size();i++){
            primaryKeys[i] = ((Asn1OctetString)(sequencePrimaryKeys.getObjectAt(i))).getOctets();
        }

        Asn1Sequence sequenceNonce= (Asn1Sequence)object.getObjectAt(++index);
        // Only the first octet string in the wrapper sequence is read; any others are ignored.
        nonce = ((Asn1OctetString)(sequenceNonce.getObjectAt(0))).getOctets();

        Asn1Sequence sequenceSecondaryKeys= (Asn1Sequence)object.getObjectAt(++index);
        secondaryKeys =new byte[sequenceSecondaryKeys.size()][];
        for(int i=0;i<sequenceSecondaryKeys.size();i++){
            secondaryKeys[i] = ((Asn1OctetString)(sequenceSecondaryKeys.getObjectAt(i))).getOctets();
        }

        Asn1Sequence sequenceMacKeys= (Asn1Sequence)object.getObjectAt(++index);
        macKey = ((Asn1OctetString)(sequenceMacKeys.getObjectAt(0))).getOctets();

        Asn1Sequence sequenceIndexs= (Asn1Sequence)object.getObjectAt(++index);
        indices = ((Asn1OctetString)(sequenceIndexs.getObjectAt(0))).getOctets();

        Asn1Sequence sequenceEntryes= (Asn1Sequence)object.getObjectAt(++index);
        // Raw tables for each entry are kept in local arrays indexed like the entries sequence and
        // are discarded once the KeyEntry objects are built.
        byte[][][][]  tableAs = new  byte[sequenceEntryes.size()][][][];
        byte[][][][]  tableBs = new  byte[sequenceEntryes.size()][][][];
        byte[][][]  tableCs = new  byte[sequenceEntryes.size()][][];
        byte[][] vectors = new  byte[sequenceEntryes.size()][];
        for(int i=0;i<sequenceEntryes.size();i++){
            Asn1Sequence entryItem = (Asn1Sequence)sequenceEntryes.getObjectAt(i);

            // tableA is a list of lists, so each inner SEQUENCE becomes one row of octet strings.
            Asn1Sequence sequenceTableAs= (Asn1Sequence)entryItem.getObjectAt(0);
            tableAs[i] = new byte[sequenceTableAs.size()][][];
            for(int j=0;j<sequenceTableAs.size();j++){
                Asn1Sequence listItem =(Asn1Sequence) sequenceTableAs.getObjectAt(j);
                tableAs[i][j] = new byte[listItem.size()][];
                for(int k=0;k<listItem.size();k++){
                    tableAs[i][j][k] = ((Asn1OctetString)listItem.getObjectAt(k)).getOctets();
                }
            }


            Asn1Sequence sequenceTableBs= (Asn1Sequence)entryItem.getObjectAt(1);
            tableBs[i] = new byte[sequenceTableBs.size()][][];
            for(int j=0;j<sequenceTableBs.size();j++){
                Asn1Sequence listItem =(Asn1Sequence) sequenceTableBs.getObjectAt(j);
                tableBs[i][j] = new byte[listItem.size()][];
                for(int k=0;k<listItem.size();k++){
                    tableBs[i][j][k] = ((Asn1OctetString)listItem.getObjectAt(k)).getOctets();
                }
            }

            Asn1Sequence sequenceTableCs= (Asn1Sequence)entryItem.getObjectAt(2);
            tableCs[i]= new byte[sequenceTableCs.size()][];
            for(int j=0;j<sequenceTableCs.size();j++){
                tableCs[i][j] =  ((Asn1OctetString)(sequenceTableCs.getObjectAt(j))).getOctets();
            }

            // Unlike the tables, the vector is a bare octet string, not wrapped in a SEQUENCE.
            vectors[i] =  ((Asn1OctetString)entryItem.getObjectAt(3)).getOctets();
        }


        // Entry count comes from indices, not from the entries sequence: e.g. 4 index bytes give 3
        // entries using tables 0 to 2; fewer parsed entries throw ArrayIndexOutOfBoundsException,
        // extra ones are dropped, and an empty indices string gives length -1 and
        // NegativeArraySizeException.
        int length = indices.length - 1;
        entries = new KeyEntry[length];
        for(int i=0; i < length; i++){
            // Entry i receives index bytes i and i + 1, so neighbouring entries share a value.
            entries[i] = new KeyEntry(indices[i],indices[i+1],
                    ArrayConvert.toShortArray3D(tableAs[i]),
                    ArrayConvert.toShortArray3D(tableBs[i]),
                    ArrayConvert.toShortArray2D(tableCs[i]),
                    ArrayConvert.toShortArray(vectors[i]));
        }
    }



    public static WrappedKeyParams fromObject(Object object) {
        // Returns an existing instance as is, null for null, and otherwise parses via
        // Asn1Sequence.getInstance.
        if (object instanceof WrappedKeyParams) return (WrappedKeyParams) object;
        if (object != null) return new WrappedKeyParams(Asn1Sequence.getInstance(object));
        return null;
    }


    /**
     * Encodes the fields in the same sequence layout that the constructor reads.
     */
    @Override
    public Asn1Object toPrimitive() {
        // Only one of version or algorithmId is written as element 0, and version takes
        // precedence.
        ItemList list = new ItemList();
        if(version != null){
            list.addItem(version);
        }else {
            list.addItem(algorithmId);
        }


        ItemList listPrimaryKeys = new ItemList();
        for(int i=0;i<primaryKeys.length;i++){
            listPrimaryKeys.addItem(new DerOctetString(primaryKeys[i]));
        }
        list.addItem(new DerSequence(listPrimaryKeys));

        ItemList listNonce = new ItemList();
        // nonce, macKey and indices are each wrapped in a one-element SEQUENCE to match the
        // constructor's getObjectAt(0) reads.
        listNonce.addItem(new DerOctetString(nonce));
        list.addItem(new DerSequence(listNonce));

        ItemList listSecondaryKeys = new ItemList();
        for(int i=0;i<secondaryKeys.length;i++){
            listSecondaryKeys.addItem(new DerOctetString(secondaryKeys[i]));
        }
        list.addItem(new DerSequence(listSecondaryKeys));

        ItemList listMacKeys = new ItemList();
        listMacKeys.addItem(new DerOctetString(macKey));
        list.addItem(new DerSequence(listMacKeys));

        ItemList listIndices = new ItemList();
        listIndices.addItem(new DerOctetString(indices));
        list.addItem(new DerSequence(listIndices));

        ItemList listEntries = new ItemList();

        // Only entries.length entries are written, so extra entry sequences dropped during parsing
        // do not reappear.
        for(int i=0;i<entries.length; i++){
            ItemList temp = new ItemList();

            short[][][] tableAA = entries[i].getTableA();
            // Tables come from KeyEntry as shorts and are converted back to bytes with
            // ArrayConvert, mirroring the toShortArray calls used when parsing.
            byte[][][]  tableAb= ArrayConvert.toByteArray3D(tableAA);
            ItemList listTableA = new ItemList();
            for(int j=0;j<tableAb.length;j++){
                ItemList listItem = new ItemList();
                for(int k =0;k<tableAb[j].length;k++){
                    listItem.addItem(new DerOctetString(tableAb[j][k]));
                }
                listTableA.addItem(new DerSequence(listItem));
            }
            temp.addItem(new DerSequence(listTableA));

            short[][][] tableBB = entries[i].getTableB();
            byte[][][]  tableBb= ArrayConvert.toByteArray3D(tableBB);
            ItemList listTableB = new ItemList();
            for( int j =0;j< tableBb.length;j++){
                ItemList listItem = new ItemList();
                for(int k =0;k<tableBb[j].length;k++){
                    listItem.addItem(new DerOctetString(tableBb[j][k]));
                }
                listTableB.addItem(new DerSequence(listItem));
            }
            temp.addItem(new DerSequence(listTableB));

            short[][] tableCC = entries[i].getTableC();
            byte[][]  tableCb= ArrayConvert.toByteArray2D(tableCC);
            ItemList listTableC = new ItemList();
            for(int j=0;j<tableCb.length;j++){
                listTableC.addItem(new DerOctetString(tableCb[j]));
            }
            temp.addItem(new DerSequence(listTableC));

            short[] vectorA = entries[i].getVector();
            byte[] vector = ArrayConvert.toByteArray1D(vectorA);
            // The vector is added as a bare octet string, matching position 3 read by the
            // constructor.
            temp.addItem(new DerOctetString(vector));

            listEntries.addItem(new DerSequence(temp));
        }

        list.addItem(new DerSequence(listEntries));

        return new DerSequence(list);
    }


    public KeyEntry[] getEntries() {
        // Returns the field itself, so changes to the array affect later encoding.
        return entries;
    }


    public short[] getMacKey() {
        // Converted from the stored bytes on every call.
        return ArrayConvert.toShortArray(macKey);
    }


    public short[][] getPrimaryKeys() {
        return ArrayConvert.toShortArray2D(primaryKeys);
    }


    public short[][] getSecondaryKeys() {
        return ArrayConvert.toShortArray2D(secondaryKeys);
    }


    public short[] getNonce() {
        return ArrayConvert.toShortArray(nonce);
    }


    public int[] getIndices() {
        // Converted from the single indices octet string by ArrayConvert.toIntArray.
        return ArrayConvert.toIntArray(indices);
    }


    public WrappedKeyParams(short[][] primaryKeys, short[] nonce, short[][] secondaryKeys, short[] macKey, int[] indices, KeyEntry[] entries) {
        // This constructor always sets version 1 and leaves algorithmId null, so encoding starts
        // with an INTEGER.
        this.version = new Asn1Integer(1L);
        this.primaryKeys = ArrayConvert.toByteArray2D(primaryKeys);
        this.nonce = ArrayConvert.toByteArray1D(nonce);
        this.secondaryKeys = ArrayConvert.toByteArray2D(secondaryKeys);
        this.macKey = ArrayConvert.toByteArray1D(macKey);
        this.indices = ArrayConvert.toByteArray(indices);
        // entries is stored as given, and toPrimitive writes all of them.
        this.entries = entries;
    }



}

package com.brivotec;

import java.util.List;

/**
 * The app's assets from the server (AppApi.getAppAssets), read by Gson: the standby pictures a
 * device can show and the example images of the light mode screen.
 */
public class PictureList {
    private Data data;
    private Pictures pictures;
    private Items items;

    public Data getData() {
        return data;
    }

    /**
     * Picture names for portrait and landscape device screens.
     */
    public Pictures getPictures() {
        return pictures;
    }

    /**
     * The built-in pictures by path and by name; a picture's index is its bg_img_id.
     */
    public Items getItems() {
        return items;
    }

    public static class Data {
        private Result result;

        public Result getResult() {
            return result;
        }

        public static class Result {
            private Examples examples;

            public Examples getExamples() {
                return examples;
            }
        }
    }

    public static class Examples {
        private List<String> rightExamples;
        private List<String> errorExamples;

        public List<String> getRightExamples() {
            return rightExamples;
        }

        public List<String> getErrorExamples() {
            return errorExamples;
        }
    }

    public static class Pictures {
        private List<String> portraitNames;
        private List<String> landscapeNames;

        public List<String> getPortraitNames() {
            return portraitNames;
        }

        public List<String> getLandscapeNames() {
            return landscapeNames;
        }
    }

    public static class Items {
        private List<String> paths;
        private List<String> names;

        public List<String> getPaths() {
            return paths;
        }

        public List<String> getNames() {
            return names;
        }
    }
}

package playlist;

import parser.PlaylistParser;

/** Makes playlist parsers: a plain one, or one for the media playlists of a master playlist. */
public interface PlaylistParserFactory {
    PlaylistParser createCopy();

    PlaylistParser createChild(MasterPlaylist master, MediaPlaylist previous);
}

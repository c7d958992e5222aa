-- Topical dictionary (asset "topical bible.SQLite3").
-- Definition format parsed by Topic.java: <b>TOPIC</b> then links joined by <br/>,
-- each link <a href='B:<book> <chapter>:<verse>'>...</a> or a range <chapter>:<first>-<last>.
BEGIN;

CREATE TABLE dictionary (topic TEXT, definition TEXT);

INSERT INTO dictionary (topic, definition) VALUES
 ('Faith', '<b>Faith</b><a href=''B:500 3:15''>John 3:15</a><br/><a href=''B:500 3:16-18''>John 3:16-18</a>'),
 ('Forgiveness', '<b>Forgiveness</b><a href=''B:520 8:1''>Romans 8:1</a><br/><a href=''B:690 4:10''>1 John 4:10</a>'),
 ('Hope', '<b>Hope</b><a href=''B:520 8:28''>Romans 8:28</a><br/><a href=''B:230 23:6''>Psalms 23:6</a>'),
 ('Light', '<b>Light</b><a href=''B:10 1:3''>Genesis 1:3</a><br/><a href=''B:10 1:3-5''>Genesis 1:3-5</a>'),
 ('Love', '<b>Love</b><a href=''B:500 3:16''>John 3:16</a><br/><a href=''B:690 4:7-9''>1 John 4:7-9</a>'),
 ('Peace', '<b>Peace</b><a href=''B:230 23:2-3''>Psalms 23:2-3</a><br/><a href=''B:520 8:1''>Romans 8:1</a>'),
 ('Salvation', '<b>Salvation</b><a href=''B:500 3:17''>John 3:17</a><br/><a href=''B:500 3:3-5''>John 3:3-5</a><br/><a href=''B:520 8:2''>Romans 8:2</a>'),
 ('Shepherd', '<b>Shepherd</b><a href=''B:230 23:1-4''>Psalms 23:1-4</a><br/><a href=''B:230 23:6''>Psalms 23:6</a>');

COMMIT;
